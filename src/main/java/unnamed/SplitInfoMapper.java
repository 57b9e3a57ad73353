/*
 * Converts a window-extensions SplitInfo into the app's SplitPairInfo by mapping its primary
 * stack, secondary stack and split attributes, and leaves the last two fields null.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.extensions.embedding.SplitAttributes;
import androidx.window.extensions.embedding.SplitInfo;

public final class SplitInfoMapper {

    public final SplitAttributesMapper mapper;

    public SplitInfoMapper(SplitAttributesMapper splitAttributesMapper) {
        this.mapper = splitAttributesMapper;
    }

    public final SplitPairInfo mapSplitInfo(SplitInfo splitInfo) {
        ActivityStackMapper activityStackMapper = this.mapper.stackMapper;
        ActivityStack primaryActivityStack = splitInfo.getPrimaryActivityStack();
        // Each getClass call works as a null check: a null stack, null attributes or a null
        // stackMapper throws NullPointerException here, even though ActivityStackMapper.map is
        // static.
        primaryActivityStack.getClass();
        activityStackMapper.getClass();
        ActivityStackRef primary = ActivityStackMapper.map(primaryActivityStack);
        ActivityStack secondaryActivityStack = splitInfo.getSecondaryActivityStack();
        secondaryActivityStack.getClass();
        activityStackMapper.getClass();
        ActivityStackRef secondary = ActivityStackMapper.map(secondaryActivityStack);
        SplitAttributes splitAttributes = splitInfo.getSplitAttributes();
        splitAttributes.getClass();
        return new SplitPairInfo(primary, secondary, SplitAttributesMapper.mapAttributes(splitAttributes), null, null);
    }
}

/*
 * Listener that takes the first list element as an Ad and returns its rewarded-video skip offset.
 */
package unnamed;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class SkipOffsetProvider implements Listener {

    @Override
    public final Object apply(ArrayList list, ExecutionContext context) {
        return ((Ad)list.get(0)).getVideoRewardedSkipOffset();
    }
}

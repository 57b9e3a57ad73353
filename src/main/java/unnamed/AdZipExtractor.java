/*
 * Resolves a call's first argument, cast to CampaignEx, to that campaign's ad zip value; an empty
 * list throws.
 */
package unnamed;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdZipExtractor implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList list, ExecutionContext executionContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        return campaignEx.getAdZip();
    }
}

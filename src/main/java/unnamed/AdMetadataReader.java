/*
 * Takes the first entry of the argument list as a RewardedInterstitialAd and returns that ad's
 * metadata as the resolved value.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class AdMetadataReader implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList args, ExecutionContext context) {
        return ((RewardedInterstitialAd) ArgumentLists.getArgument(args, 0, RewardedInterstitialAd.class)).getAdMetadata();
    }
}

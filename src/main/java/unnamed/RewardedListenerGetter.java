/*
 * Takes argument 0 from the list as a RewardedVideoAd through IntentLauncher.getArgument and
 * returns that ad's current rewarded video listener.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedListenerGetter implements Listener {
    @Override
    public final Object getRewardedListener(ArrayList adMobService, ExecutionContext context) {
        return ((RewardedVideoAd) IntentLauncher.getArgument(adMobService, 0, RewardedVideoAd.class))
                .getRewardedVideoAdListener();
    }
}

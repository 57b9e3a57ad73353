package unnamed;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;
import com.ironsource.adapters.pangle.banner.PangleBannerAdapter;

/**
 * The ad-network adapters' destroy tasks, which they post to the main thread: kind 3 destroys the
 * Facebook rewarded ad, kind 21 the Pangle banner. The adapter forgets the ad, so a later load
 * starts afresh.
 */
public final class AdTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                FacebookRewardedAdapter rewardedAdapter = (FacebookRewardedAdapter) target;
                RewardedVideoAd rewardedVideoAd = rewardedAdapter.rewardedVideoAd;
                if (rewardedVideoAd != null) {
                    rewardedVideoAd.destroy();
                }
                rewardedAdapter.rewardedVideoAd = null;
                rewardedAdapter.adWrapper = null;
                break;
            case 21:
                PangleBannerAdapter bannerAdapter = (PangleBannerAdapter) target;
                PAGBannerAd bannerAd = bannerAdapter.bannerAd;
                if (bannerAd != null) {
                    bannerAd.destroy();
                }
                bannerAdapter.bannerAd = null;
                break;
        }
    }
}

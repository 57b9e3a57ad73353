/*
 * Runs one ad load, picked by kind. Kind 2 destroys the adapter's old RewardedVideoAd, builds a
 * new one with a listener and an optional bid, and loads it, reporting any failure to the
 * callback. Kinds 24 to 26 pass an ad unit string, a request and a listener to the matching static
 * PAG loadAd. The constructors only store arguments by position, and run casts each one to the
 * type its kind needs. Any other kind does nothing.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.facebook.ads.RewardedVideoAd;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * The load tasks of the ad-network adapters: kind 2 (the Facebook rewarded load) moved out of the
 * merged MultiTask, kinds 24 to 26 (the Pangle banner, interstitial and rewarded loads) out of the
 * merged DispatchTask3; both stay out of the build. The adapters post it to the main thread.
 */
public final class LoadAdTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object component;
    public final Object model;

    /**
     * For kind 2 the arguments must be, in order, the adapter, a Context, the placement id, an
     * AdLoadCallback and the bid string.
     */
    public LoadAdTask(Object action, Object actionA, Object actionB, Object component, Object model, int index) {
        this.kind = index;
        this.first = action;
        this.second = actionA;
        this.third = actionB;
        this.component = component;
        this.model = model;
    }

    /**
     * The caller supplies kind, which selects one of the three Pangle load branches (24 to 26).
     */
    public LoadAdTask(String str, PAGRequest request, Object obj, int i) {
        this.kind = i;
        this.second = str;
        this.first = request;
        this.third = obj;
        // Kinds 24 to 26 read only first, second and third, so these two fields stay null.
        this.component = null;
        this.model = null;
    }

    @Override
    public final void run() {
        LogChannel log = LogChannel.INTERNAL;
        Object factorMutator = this.model;
        Object enabledObjectCount = this.component;
        Object bias = this.third;
        Object localMatrix = this.second;
        Object impressionData = this.first;
        switch (this.kind) {
            case 2:
                // These casts are outside the try, so a wrong argument type throws instead of
                // reaching onAdLoadFailed.
                FacebookRewardedAdapter facebookRewardedAdapter = (FacebookRewardedAdapter) impressionData;
                Context context2 = (Context) localMatrix;
                String placementId2 = (String) bias;
                AdLoadCallback notifier2 = (AdLoadCallback) enabledObjectCount;
                String bid2 = (String) factorMutator;
                try {
                    // Destroying the old ad first means the adapter only ever keeps the newest ad.
                    RewardedVideoAd previousAd2 = facebookRewardedAdapter.rewardedVideoAd;
                    if (previousAd2 != null) {
                        previousAd2.destroy();
                    }
                    RewardedVideoAd ad2 = new RewardedVideoAd(context2, placementId2);
                    // The listener holds the adapter only weakly, so it does not keep the adapter
                    // alive. It is also stored on adWrapper.
                    FacebookRewardedListener adListener2 = new FacebookRewardedListener(notifier2, new WeakReference<>(facebookRewardedAdapter));
                    facebookRewardedAdapter.adWrapper = adListener2;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder withAdListener2 = ad2.buildLoadAdConfig().withAdListener(adListener2);
                    // A null or empty bid both give a plain load without a bid.
                    if (bid2 != null && bid2.length() != 0) {
                        withAdListener2.withBid(bid2);
                    }
                    // The adapter refers to the new ad before loadAd starts.
                    facebookRewardedAdapter.rewardedVideoAd = ad2;
                    ad2.loadAd(withAdListener2.build());
                    return;
                } catch (Exception e2) {
                    // For a message "timeout" this gives "load failed with an exception =
                    // timeout". A null message prints as "null".
                    String format2 = String.format("load failed with an exception = %s", Arrays.copyOf(new Object[]{e2.getMessage()}, 1));
                    log.error(format2);
                    notifier2.onAdLoadFailed(3, 1000, format2);
                    return;
                }
            case 24:
                // Constructors taking a request put it in first and the ad unit string in second.
                PAGBannerAd.loadAd((String) this.second, (PAGBannerRequest) this.first, (BannerLoadListener) this.third);
                return;
            case 25:
                // Unlike kind 24, where third is the listener itself, kinds 25 and 26 take the
                // listener from the adapter's loadListener field.
                PAGInterstitialAd.loadAd((String) this.second, (PAGInterstitialRequest) this.first, ((PangleInterstitialAdapter) this.third).loadListener);
                return;
            case 26:
                PAGRewardedAd.loadAd((String) this.second, (PAGRewardedRequest) this.first, ((PangleRewardedAdapter) this.third).loadListener);
                return;
        }
    }
}

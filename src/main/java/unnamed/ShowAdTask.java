/*
 * Shows an already loaded ad for one of three adapters, chosen by kind when the task runs. target
 * holds the adapter, and argument holds what the show step needs: the load callback for kind 1, or
 * the Activity to show in for kinds 27 and 28. Kind 1 checks that the ad is ready, flags the
 * adapter and its listener, then shows it; a missing ad or an exception becomes a failure
 * callback. Kinds 27 and 28 attach the adapter's listener and show, or do nothing when no ad is
 * held, and any other kind returns without effect.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.facebook.ads.RewardedVideoAd;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;

/**
 * The show tasks of the ad-network adapters, moved out of the merged DispatchTask2 (which stays
 * out of the build): kind 1 shows the Facebook rewarded ad, kinds 27 and 28 the Pangle
 * interstitial and rewarded ads. The adapters post it to the main thread.
 */
public final class ShowAdTask implements Runnable {
    /**
     * Selects the branch in run; only 1, 27 and 28 have one.
     */
    public final int kind;
    public final Object target;
    /**
     * Cast to AdLoadCallback for kind 1 and to Activity for kinds 27 and 28, so a mismatched pair
     * fails with ClassCastException inside run.
     */
    public final Object argument;

    public ShowAdTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 1:
                FacebookRewardedAdapter facebookRewardedAdapter = (FacebookRewardedAdapter) target;
                AdLoadCallback rewardedCallback = (AdLoadCallback) argument;
                LogChannel logChannel2 = LogChannel.INTERNAL;
                try {
                    RewardedVideoAd rewardedVideoAd = facebookRewardedAdapter.rewardedVideoAd;
                    // Same rule as DispatchTask2 case 0: only a loaded, non-invalidated rewarded ad is shown,
                    // otherwise 1001 is reported.
                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded() && !rewardedVideoAd.isAdInvalidated()) {
                        // Cleared before showing, so the adapter stops reporting this ad as ready
                        // once a show has been attempted.
                        facebookRewardedAdapter.adReady = false;
                        FacebookRewardedListener rewardedListener = facebookRewardedAdapter.adWrapper;
                        if (rewardedListener != null) {
                            // Set before show(), so any listener callback raised during show
                            // already sees showCalled as true.
                            rewardedListener.showCalled = true;
                        }
                        rewardedVideoAd.show();
                        return;
                    }
                    logChannel2.log("ad is not available");
                    rewardedCallback.onAdShowFailed(1001, "ad is not available");
                    return;
                } catch (Exception e2) {
                    // Any exception from the checks or from show() becomes error 1000, with the
                    // exception message put into the %s of the text.
                    rewardedCallback.onAdShowFailed(1000, ComposeUpdater.formatAndLog(new Object[]{e2.getMessage()}, 1, "show failed with an exception = %s", logChannel2));
                    return;
                }
            case 27:
                PangleInterstitialAdapter pangleInterstitialAdapter = (PangleInterstitialAdapter) target;
                Activity interstitialActivity = (Activity) argument;
                PAGInterstitialAd pagInterstitialAd = pangleInterstitialAdapter.interstitialAd;
                if (pagInterstitialAd != null) {
                    // The adapter's listener is attached before show() so events from this showing
                    // reach it.
                    pagInterstitialAd.setAdInteractionListener(pangleInterstitialAdapter.loadListener);
                    pagInterstitialAd.show(interstitialActivity);
                    return;
                }
                // With no ad held, nothing is shown and, unlike kind 1, no failure is reported.
                return;
            case 28:
                PangleRewardedAdapter pangleRewardedAdapter = (PangleRewardedAdapter) target;
                Activity pangleRewardedActivity = (Activity) argument;
                PAGRewardedAd pagRewardedAd = pangleRewardedAdapter.rewardedAd;
                if (pagRewardedAd != null) {
                    pagRewardedAd.setAdInteractionListener(pangleRewardedAdapter.loadListener);
                    pagRewardedAd.show(pangleRewardedActivity);
                    return;
                }
                return;
        }
    }
}

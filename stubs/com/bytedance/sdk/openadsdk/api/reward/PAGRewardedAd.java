package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle ad SDK's rewarded ad. A load answers on the main thread: a request with
 * an ad string gets an ad, one without gets error 20001 (no ad). Shown, the ad reports that it
 * showed, that the reward (1 "reward") was earned, and that it was dismissed.
 */
public final class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd() {
    }

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String adString = request.getAdString();
            if (adString == null || adString.isEmpty()) {
                listener.onError(20001, "no ad for slot " + slotId);
            } else {
                listener.onAdLoaded(new PAGRewardedAd());
            }
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGRewardedAdInteractionListener shown = listener;
        if (shown == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShowed();
            shown.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            shown.onAdDismissed();
        });
    }
}

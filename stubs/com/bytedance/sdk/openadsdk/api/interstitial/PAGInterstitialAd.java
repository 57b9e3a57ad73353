package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle ad SDK's interstitial. A load answers on the main thread: a request with
 * an ad string gets an ad, one without gets error 20001 (no ad). Shown, the ad reports that it
 * showed and, as no one is there to look at it, that it was dismissed.
 */
public final class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String adString = request.getAdString();
            if (adString == null || adString.isEmpty()) {
                listener.onError(20001, "no ad for slot " + slotId);
            } else {
                listener.onAdLoaded(new PAGInterstitialAd());
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGInterstitialAdInteractionListener shown = listener;
        if (shown == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShowed();
            shown.onAdDismissed();
        });
    }
}

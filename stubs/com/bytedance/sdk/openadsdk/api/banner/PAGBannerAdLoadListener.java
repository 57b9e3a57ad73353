package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle ad SDK's banner load listener. */
public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}

package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle ad SDK's rewarded-ad interaction listener. */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);
}

package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle ad SDK's reward of a watched rewarded ad. */
public final class PAGRewardItem {
    public final int rewardAmount;
    public final String rewardName;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }
}

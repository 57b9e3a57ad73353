package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the Pangle ad SDK's rewarded ad request (the ad string is all it carries). */
public final class PAGRewardedRequest extends PAGRequest {
}

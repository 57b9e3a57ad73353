package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the Pangle ad SDK's interstitial request (the ad string is all it carries). */
public final class PAGInterstitialRequest extends PAGRequest {
}

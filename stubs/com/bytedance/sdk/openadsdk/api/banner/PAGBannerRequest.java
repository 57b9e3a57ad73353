package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the Pangle ad SDK's banner request: the size asked for and the ad string. */
public final class PAGBannerRequest extends PAGRequest {
    public final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}

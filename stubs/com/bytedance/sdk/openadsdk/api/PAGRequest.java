package com.bytedance.sdk.openadsdk.api;

/**
 * Stand-in for the Pangle ad SDK (not rebuilt here), as the mediation adapters use it: the base
 * of the ad requests, carrying the bid payload (ad string) the ad is served from. A request
 * without one gets no ad (error 20001).
 */
public class PAGRequest {
    private String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }

    public String getAdString() {
        return adString;
    }
}

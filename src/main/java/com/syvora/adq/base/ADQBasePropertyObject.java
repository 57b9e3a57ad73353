/*
 * Holds base update and ping settings mapped to JSON keys through Gson's @SerializedName. The
 * field initialisers act as defaults, which remain in place when a key is missing from the parsed
 * JSON.
 */
package com.syvora.adq.base;

import com.google.gson.annotations.SerializedName;

public class ADQBasePropertyObject {

    @SerializedName("base_json_url")
    private String baseJsonUrl = "https://update.vendor.example/base/updatecheck.php";

    /**
     * The setters store values exactly as given, with no range check, so zero or negative
     * intervals pass through unchanged.
     */
    @SerializedName("update_interval")
    private int updateInterval = 79200;

    @SerializedName("ping_flag")
    private boolean pingFlag = true;

    @SerializedName("ping_interval")
    private int pingInterval = 27500;

    public String getBaseJsonUrl() {
        return baseJsonUrl;
    }

    public int getPingInterval() {
        return pingInterval;
    }

    public int getUpdateInterval() {
        return updateInterval;
    }

    public boolean isPingFlag() {
        return pingFlag;
    }

    public void setBaseJsonUrl(String baseJsonUrl) {
        this.baseJsonUrl = baseJsonUrl;
    }

    public void setPingFlag(boolean pingFlag) {
        this.pingFlag = pingFlag;
    }

    public void setPingInterval(int pingInterval) {
        this.pingInterval = pingInterval;
    }

    public void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }
}

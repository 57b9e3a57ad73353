package com.syvora.adq.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored state, in its own preferences file: the first-run approval flag (true until a
 * choice is made), the user's quick bar choice (off until chosen), the layout flag, the app agent
 * key, the base property (JSON) and the time of the last base request.
 */
public class ADQSharedPreferences {

    private static final String PREF_NAME = "adq_preferences";

    private static ADQSharedPreferences mInstance;

    private final Context mContext;

    private final SharedPreferences mPreferences;

    private ADQSharedPreferences(Context context) {
        mContext = context.getApplicationContext();
        mPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application (a new application, as in a test, gets its own).
     */
    public static synchronized ADQSharedPreferences getInstance(Context context) {
        if (mInstance == null || mInstance.mContext != context.getApplicationContext()) {
            mInstance = new ADQSharedPreferences(context);
        }
        return mInstance;
    }

    public boolean isFirstApprovalWindowStatus() {
        return mPreferences.getBoolean("first_approval_window_status", true);
    }

    public void setFistApprovalWindowStatus(boolean status) {
        mPreferences.edit().putBoolean("first_approval_window_status", status).apply();
    }

    public boolean isQuickBarStatus() {
        return mPreferences.getBoolean("quick_bar_status", false);
    }

    public void setQuickBarStatus(boolean status) {
        mPreferences.edit().putBoolean("quick_bar_status", status).apply();
    }

    /**
     * 0 shows the default (user) layout, any other value the app's custom layout.
     */
    public int getQuickBarFlag() {
        return mPreferences.getInt("quick_bar_flag", 0);
    }

    public void setQuickBarFlag(int flag) {
        mPreferences.edit().putInt("quick_bar_flag", flag).apply();
    }

    public String getAppAgentKey() {
        return mPreferences.getString("app_agent_key", null);
    }

    public void setAppAgentKey(String appAgentKey) {
        mPreferences.edit().putString("app_agent_key", appAgentKey).apply();
    }

    public String getBaseProperty() {
        return mPreferences.getString("base_property", null);
    }

    public void setBaseProperty(String json) {
        mPreferences.edit().putString("base_property", json).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    /**
     * Commits at once, so the caller learns whether the value was written.
     */
    public boolean setString(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public void setBaseRequestUpdateTime(long time) {
        mPreferences.edit().putLong("base_request_update_time", time).apply();
    }

    /**
     * Due once the stored update interval (seconds) has passed since the last request was
     * started; always due before the first one.
     */
    public boolean isBaseRequestTime() {
        long last = mPreferences.getLong("base_request_update_time", 0L);
        long interval = XAdsFunc.getBasePropertyFile(mContext).getUpdateInterval() * 1000L;
        return System.currentTimeMillis() - last >= interval;
    }
}

/*
 * Holds the browser's six on/off settings as plain fields. XAdsFunc stores the whole object as
 * Gson JSON under the preference key "browser_setting" and reads it back, and gives a new object
 * when nothing is stored or the text does not parse.
 */
package com.syvora.adq.browser.setting;

/**
 * The browser's advanced settings, stored as one object.
 */
public class BrowserSettingObject {

    /**
     * Each flag starts false, both in a new object and for a key missing from the stored JSON.
     * Gson names the keys after these fields, so renaming one makes its stored value read back as
     * false.
     */
    private boolean exitClearCache;

    private boolean exitClearHistory;

    private boolean exitClearCookies;

    private boolean blockImages;

    private boolean allowedCookies;

    private boolean restoredTab;

    public boolean isExitClearCache() {
        return exitClearCache;
    }

    public void setExitClearCache(boolean exitClearCache) {
        this.exitClearCache = exitClearCache;
    }

    public boolean isExitClearHistory() {
        return exitClearHistory;
    }

    public void setExitClearHistory(boolean exitClearHistory) {
        this.exitClearHistory = exitClearHistory;
    }

    public boolean isExitClearCookies() {
        return exitClearCookies;
    }

    public void setExitClearCookies(boolean exitClearCookies) {
        this.exitClearCookies = exitClearCookies;
    }

    public boolean isBlockImages() {
        return blockImages;
    }

    public void setBlockImages(boolean blockImages) {
        this.blockImages = blockImages;
    }

    public boolean isAllowedCookies() {
        return allowedCookies;
    }

    public void setAllowedCookies(boolean allowedCookies) {
        this.allowedCookies = allowedCookies;
    }

    public boolean isRestoredTab() {
        return restoredTab;
    }

    public void setRestoredTab(boolean restoredTab) {
        this.restoredTab = restoredTab;
    }
}

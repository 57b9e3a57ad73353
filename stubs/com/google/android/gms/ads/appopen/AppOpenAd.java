package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ads SDK's app-open ad (the SDK and its ad network are not served). The network
 * has no ads here: a load is filled only with an ad put in {@link #inventory} (one load takes it),
 * and otherwise fails with "no fill". Showing an ad records the activity and tells the callback.
 */
public class AppOpenAd {
    /** The ad the next load is filled with; null means no fill. */
    public static AppOpenAd inventory;

    private FullScreenContentCallback fullScreenContentCallback;
    /** The activity the ad was last shown over, and how many times it was shown. */
    public Activity shownOver;
    public int showCount;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AppOpenAd ad = inventory;
        inventory = null;
        if (ad == null) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        shownOver = activity;
        showCount++;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}

/*
 * Keeps at most one app open ad cached and shows it when the whole process returns to the
 * foreground. The constructor hooks the manager into the per-activity callbacks, which keep
 * currentActivity pointing at the last started or resumed activity. It also hooks into the process
 * lifecycle, whose ON_START drives onStateChanged. That handler either shows the cached ad on that
 * activity or calls loadAd, whose callback fills appOpenAd and loadTime, the state isAdAvailable
 * reads.
 */
package com.wellatia.blocktube.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.common.app.IgeBlockApplication;

import config.FeatureFlags;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an app open ad and shows it when the app comes back to the foreground.
 * Tracks the current activity through the activity lifecycle callbacks.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks,
        LifecycleEventObserver {

    public final IgeBlockApplication application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then but is read only while
     * appOpenAd is non-null.
     */
    public long loadTime = 0;
    public Activity currentActivity;
    public boolean isShowingAd = false;

    public AppOpenAdManager(IgeBlockApplication igeBlockApplication) {
        Intrinsics.checkNotNullParameter(igeBlockApplication, "igeBlockApplication");
        this.application = igeBlockApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START once when the app's first activity starts after
        // being in the background, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only process ON_START counts, and only while FeatureFlags.isDisabled() is false; every
        // other event does nothing.
        if (event == Lifecycle.Event.ON_START && !FeatureFlags.isDisabled()) {
            // Shows only when no ad is already on screen and the foreground activity is
            // MainActivity. Every other case falls through to loadAd.
            if (!isShowingAd && isAdAvailable() && currentActivity instanceof MainActivity && FeatureFlags.isEnabled("openAdTime", 12L)) {
                // The dismiss callback is attached before show so it is in place when the ad takes
                // the screen; neither null check can fail, because isAdAvailable and the
                // instanceof test already passed.
                AppOpenAd openAd = appOpenAd;
                Intrinsics.checkNotNull(openAd);
                openAd.setFullScreenContentCallback(new AppOpenAdDismissCallback(this));

                AppOpenAd adToShow = appOpenAd;
                Intrinsics.checkNotNull(adToShow);
                Activity activity = currentActivity;
                Intrinsics.checkNotNull(activity);
                adToShow.show(activity);
            } else {
                // This is also reached when the ad is merely stale or the flag check fails, so
                // loadAd fetches a replacement.
                loadAd();
            }
        }
    }

    public void loadAd() {
        Activity activity = currentActivity;
        // With currentActivity null this check throws before any request is made.
        Intrinsics.checkNotNull(activity);
        activity.getLocalClassName();
        // While the cached ad is still fresh, no request is sent, so repeated foregrounds do not
        // reload it.
        if (isAdAvailable()){
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Restamping loadTime here restarts the freshness window for the new ad.
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }
            // A failed load leaves appOpenAd and loadTime as they were.
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();

        String.valueOf(FeatureFlags.flags.get("openAd"));
        AppOpenAd.load(application,
                "ca-app-pub-0000000000000000/0000000000",
                request,
                loadCallback);
    }

    // An ad counts as available while it is younger than four hours and the "openAdTime" check passes.
    public boolean isAdAvailable() {
        boolean isForOpenAd = false;
        // With no cached ad the result is false and the flag is never consulted.
        if (appOpenAd != null) {
            isForOpenAd = true;
            // 14,400,000 ms is 4 × 60 × 60 × 1000; an ad loaded at 1,000 is fresh at 14,400,999
            // and stale from 14,401,000.
            if (!(((new Date().getTime() - loadTime) < 14400000))) {
                isForOpenAd = false;
            }
            if (isForOpenAd && !FeatureFlags.isEnabled("openAdTime", 8L)) {
                isForOpenAd = false;
            }
        }
        return isForOpenAd;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Set on both start and resume, so it follows whichever activity reached the foreground
        // last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The reference is cleared when any activity is destroyed, not only the current one, so
        // loadAd needs another start or resume before it can run.
        currentActivity = null;
    }
}

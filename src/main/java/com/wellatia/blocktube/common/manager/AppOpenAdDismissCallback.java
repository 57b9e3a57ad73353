package com.wellatia.blocktube.common.manager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows one showing of the app-open ad: while it is on screen no other is shown, and once it is
 * dismissed it is dropped and the next one is loaded.
 */
public final class AppOpenAdDismissCallback extends FullScreenContentCallback {
    private final AppOpenAdManager manager;

    public AppOpenAdDismissCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that could not be shown is dropped and replaced as a dismissed one is.
        onAdDismissedFullScreenContent();
    }
}

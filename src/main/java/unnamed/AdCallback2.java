/*
 * Declares the callbacks an ad source reports through: load, click, impression, dismissal, and
 * failures to load or show, each with the AdShowController involved. loadAd and showAd drive the
 * ad.
 */
package unnamed;

import android.app.Activity;

public interface AdCallback2 {
    void showAd(Activity activity);

    void onAdLoaded(AdShowController adShowController, AdEvent2 adEvent);

    void onAdFailedToLoad(AdShowController adShowController, AdErrorInfo error);

    void onAdFailedToShow(AdShowController adShowController, AdErrorInfo error);

    void onAdClicked(AdShowController adShowController, AdEvent2 adEvent);

    void onAdDismissed(AdShowController adShowController, AdErrorInfo error);

    void loadAd();

    void onAdImpression(AdShowController adShowController);
}

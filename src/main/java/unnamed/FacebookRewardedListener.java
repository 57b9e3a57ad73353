package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;

import java.lang.ref.WeakReference;

/**
 * The Facebook rewarded adapter's listener of one rewarded video (the adapter's adWrapper): a load
 * makes the adapter ready to show; the rest is passed on to the mediation's callback. An error
 * after show was called (showCalled, set by the show task) is a failed show, before it a failed
 * load.
 */
public final class FacebookRewardedListener implements RewardedVideoAdListener {
    public boolean showCalled;
    private final AdLoadCallback callback;
    private final WeakReference<FacebookRewardedAdapter> adapterRef;

    public FacebookRewardedListener(AdLoadCallback callback, WeakReference<FacebookRewardedAdapter> adapterRef) {
        this.callback = callback;
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        FacebookRewardedAdapter adapter = adapterRef.get();
        if (adapter == null) {
            return;
        }
        adapter.adReady = true;
        callback.onAdLoadSuccess();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        int code = error.getErrorCode();
        if (showCalled) {
            callback.onAdShowFailed(code, error.getErrorMessage());
        } else {
            callback.onAdLoadFailed(code == AdError.NO_FILL_ERROR_CODE ? AdLoadCallback.NO_FILL : AdLoadCallback.OTHER, code, error.getErrorMessage());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        callback.onAdOpened();
    }

    @Override
    public void onAdClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public void onRewardedVideoCompleted() {
        callback.onAdRewarded();
    }

    @Override
    public void onRewardedVideoClosed() {
        callback.onAdClosed();
    }
}

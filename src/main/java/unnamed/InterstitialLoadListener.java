package unnamed;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;

import java.lang.ref.WeakReference;

/**
 * The Pangle interstitial adapter's listener of one load and of the loaded ad's show: a load keeps
 * the ad in the adapter and marks it loaded; a shown ad is loaded no more, so it shows once.
 * Everything is passed on to the mediation's callback. A load that comes back after the adapter
 * was released is dropped.
 */
public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener {
    private final AdLoadCallback callback;
    private final WeakReference<PangleInterstitialAdapter> adapterRef;

    public InterstitialLoadListener(AdLoadCallback callback, WeakReference<PangleInterstitialAdapter> adapterRef) {
        this.callback = callback;
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        PangleInterstitialAdapter adapter = adapterRef.get();
        if (adapter == null) {
            return;
        }
        adapter.interstitialAd = ad;
        adapter.isAdLoaded = true;
        callback.onAdLoadSuccess();
    }

    @Override
    public void onError(int code, String message) {
        // 20001: Pangle had no ad for the request.
        callback.onAdLoadFailed(code == 20001 ? AdLoadCallback.NO_FILL : AdLoadCallback.OTHER, code, message);
    }

    @Override
    public void onAdShowed() {
        PangleInterstitialAdapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.isAdLoaded = false;
        }
        callback.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        callback.onAdClosed();
    }
}

package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.ironsource.adapters.pangle.banner.PangleBannerAdapter;

import java.lang.ref.WeakReference;

/**
 * The Pangle banner adapter's listener of one load, then of the loaded banner: it keeps the banner
 * in the adapter and hands its view, with the layout the adapter chose, to the mediation. A
 * load that comes back after the adapter was released is dropped.
 */
public final class BannerLoadListener implements PAGBannerAdLoadListener, PAGBannerAdInteractionListener {
    private final BannerLoadCallback callback;
    private final WeakReference<PangleBannerAdapter> adapterRef;
    private final FrameLayout.LayoutParams layoutParams;

    public BannerLoadListener(BannerLoadCallback callback, WeakReference<PangleBannerAdapter> adapterRef, FrameLayout.LayoutParams layoutParams) {
        this.callback = callback;
        this.adapterRef = adapterRef;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        PangleBannerAdapter adapter = adapterRef.get();
        if (adapter == null) {
            ad.destroy();
            return;
        }
        adapter.bannerAd = ad;
        ad.setAdInteractionListener(this);
        callback.onBannerLoaded(ad.getBannerView(), layoutParams);
    }

    @Override
    public void onError(int code, String message) {
        // 20001: Pangle had no ad for the request.
        callback.onAdLoadFailed(code == 20001 ? AdLoadCallback.NO_FILL : AdLoadCallback.OTHER, code, message);
    }

    @Override
    public void onAdShowed() {
        callback.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        // A banner stays in its container; the mediation is told of nothing.
    }
}

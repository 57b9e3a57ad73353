package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Stand-in for the Pangle ad SDK's banner. A load answers on the main thread: a request with an ad
 * string gets a banner, one without gets error 20001 (no ad). The banner's view is a plain frame
 * made in the SDK's context; it counts as shown when it is attached to a window, and destroy
 * takes it off its parent.
 */
public final class PAGBannerAd {
    private final PAGBannerSize size;
    private PAGBannerAdInteractionListener listener;
    private FrameLayout view;

    private PAGBannerAd(PAGBannerSize size) {
        this.size = size;
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String adString = request.getAdString();
            if (adString == null || adString.isEmpty()) {
                listener.onError(20001, "no ad for slot " + slotId);
            } else {
                listener.onAdLoaded(new PAGBannerAd(request.size));
            }
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        if (view == null) {
            view = new FrameLayout(PAGSdk.context);
            view.setMinimumWidth(size.width);
            view.setMinimumHeight(size.height);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShowed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        listener = null;
    }
}

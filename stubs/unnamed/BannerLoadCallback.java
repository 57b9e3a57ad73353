package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad-mediation SDK's listener of a banner: the loaded banner's view with the
 * layout it wants, or the load's error (as AdLoadCallback's), then its shows and clicks.
 */
public interface BannerLoadCallback {
    void onBannerLoaded(View bannerView, FrameLayout.LayoutParams layoutParams);

    void onAdLoadFailed(int type, int code, String message);

    void onAdOpened();

    void onAdClicked();
}

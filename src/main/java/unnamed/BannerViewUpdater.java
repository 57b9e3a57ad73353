/*
 * When run, adds a LevelPlay banner view to the test suite activity's container or removes it from
 * there. Mode 0 removes it, and any other mode attaches it near the bottom edge. Both branches
 * first require the activity's container field to be set.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerViewUpdater implements Runnable {
    /**
     * Selects the branch in run: 0 detaches bannerView, and every other value attaches it.
     */
    public final int mode;
    public final TestSuiteActivity activity;
    public final LevelPlayBannerAdView bannerView;

    public BannerViewUpdater(TestSuiteActivity testSuiteActivity, LevelPlayBannerAdView levelPlayBannerAdView, int i) {
        this.mode = i;
        this.activity = testSuiteActivity;
        this.bannerView = levelPlayBannerAdView;
    }

    @Override
    public final void run() {
        TestSuiteActivity suiteActivity;
        switch (this.mode) {
            case 0:
                suiteActivity = this.activity;
                ViewGroup container = suiteActivity.a;
                // A null container never passes this check: c0 is handed the field name and,
                // should it return, throw null raises a NullPointerException.
                if (container == null) {
                    Objects2.c0("mContainer");
                    throw null;
                }
                container.removeView(this.bannerView);
                return;
            default:
                suiteActivity = this.activity;
                ViewGroup container2 = suiteActivity.a;
                if (container2 == null) {
                    Objects2.c0("mContainer");
                    throw null;
                }
                // full width, wrapped height, aligned to the parent's bottom
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.addRule(12, -1);
                Resources resources = suiteActivity.getResources();
                DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : null;
                // Converts 118 density-independent pixels to pixels and truncates the result, so
                // density 1.5 gives 177 and 2.0 gives 236. Without display metrics the margin is
                // 0.
                layoutParams.bottomMargin = (int) (118 * (displayMetrics != null ? displayMetrics.density : 0.0f));
                container2.addView(this.bannerView, layoutParams);
                return;
        }
    }
}

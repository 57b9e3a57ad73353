package unnamed;

import android.content.Context;

/** Stand-in for the ad-mediation SDK's device helpers that the banner adapter sizes its ad with. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A tablet is a screen at least 600 dp wide at its narrowest. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

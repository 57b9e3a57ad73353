/*
 * Takes the first parameter, fetched as a NativeAdView through IntentLauncher.getTyped, and
 * returns that ad view's image view.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeImageExtractor implements Listener {
    @Override
    public final Object extractImage(ArrayList parameters, ExecutionContext context) {
        NativeAdView nativeAdView = (NativeAdView) IntentLauncher.getTyped(parameters, 0, NativeAdView.class);
        return nativeAdView.getImageView();
    }
}

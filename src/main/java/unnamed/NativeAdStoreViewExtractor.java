/*
 * Takes the first list element, fetched as a UnifiedNativeAdView through IntentLauncher.elementAt,
 * and returns its store view. The context is ignored.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdStoreViewExtractor implements Listener {
	@Override
	public final Object extract(ArrayList list, ExecutionContext context) {
		return ((UnifiedNativeAdView) IntentLauncher.elementAt(list, 0, UnifiedNativeAdView.class)).getStoreView();
	}
}

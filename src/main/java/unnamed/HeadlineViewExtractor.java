/*
 * Takes the first element of the views list as a UnifiedNativeAdView and returns that view's
 * headline view.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class HeadlineViewExtractor implements Listener {
   @Override
   public final Object getHeadline(ArrayList views, AdContext context) {
      return ((UnifiedNativeAdView) IntentLauncher.elementAt(views, 0, UnifiedNativeAdView.class)).getHeadlineView();
   }
}

/*
 * Resolves to the ad listener of the AdManagerAdView taken as the first argument, ignoring the
 * execution context.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdListenerProvider implements ArgumentResolver {

  @Override
  public final Object resolve(ArrayList v, ExecutionContext nullable) {
    AdManagerAdView adView = (AdManagerAdView) IntentLauncher.getTyped(v, 0, AdManagerAdView.class);
    return adView.getAdListener();
  }
}

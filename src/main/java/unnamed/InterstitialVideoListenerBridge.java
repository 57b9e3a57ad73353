/*
 * Resolver that expects an AppLovin interstitial dialog at argument 0 and a video playback
 * listener at argument 1, attaches the listener, and yields null.
 */
package unnamed;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class InterstitialVideoListenerBridge implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList arrayList, ExecutionContext executionContext) {
        ((AppLovinInterstitialAdDialog) arrayList.get(0)).setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener) arrayList.get(1));
        return null;
    }
}

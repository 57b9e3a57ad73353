/*
 * Casts the first argument to an AppLovin ad and returns whether it is a video ad, boxed as a
 * Boolean.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinVideoFlagExtractor implements Listener {
    @Override
    public final Object extract(ArrayList args, gt9 context) {
        return ((AppLovinAd)args.get(0)).isVideoAd();
    }
}

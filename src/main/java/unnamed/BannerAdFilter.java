/*
 * Answers, as a Boolean, whether the list's first element is a non-null AppLovin ad of size
 * BANNER, LEADER or MREC.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;

public final class BannerAdFilter implements Listener {
    @Override
    public final Object filter(ArrayList arrayList, gt9 continuation) {
        // An empty list makes get(0) throw before any size is checked.
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);

        boolean z = false;
        if (appLovinAd != null && (appLovinAd.getSize() == AppLovinAdSize.BANNER || appLovinAd.getSize() == AppLovinAdSize.LEADER || appLovinAd.getSize() == AppLovinAdSize.MREC)) {
            z = true;
        }

        return Boolean.valueOf(z);
    }
}

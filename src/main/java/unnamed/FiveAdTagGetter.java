/*
 * Returns the ad tag of the first provider, cast to FiveAdInterface. The request is ignored, and
 * an empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagGetter implements AdTagSource {
    @Override
    public final Object getAdTag(ArrayList providerList, AdRequest adRequest) {
        return ((FiveAdInterface) providerList.get(0)).getFiveAdTag();
    }
}

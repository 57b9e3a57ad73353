/*
 * Casts the first argument to a HyprMX WebTrafficObject and returns its urls field as is.
 */
package unnamed;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlExtractor implements Listener {
    @Override
    public final Object extract(ArrayList args, gt9 context) {
        return ((WebTrafficObject)args.get(0)).urls;
    }
}

/*
 * Sets argument 1 as the video listener of the TJPlacement in argument 0 and returns null. The
 * execution context is not read.
 */
package unnamed;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class TapjoyVideoListenerCommand implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList args, ExecutionContext executionData) {
        ((TJPlacement)args.get(0)).setVideoListener((TJPlacementVideoListener)args.get(1));
        return null;
    }
}

/*
 * Returns the placement name of the Tapjoy TJPlacementData passed as the first argument.
 */
package unnamed;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementNameFunction implements ArgsFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((TJPlacementData) args.get(0)).getPlacementName();
    }
}

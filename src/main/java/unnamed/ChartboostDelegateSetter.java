/*
 * Listener that casts its first argument to ChartboostDelegate and installs it via
 * Chartboost.setDelegate, returning null.
 */
package unnamed;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements Listener {

    @Override
    public final Object invoke(final ArrayList args, final ExecutionContext context) {
        Chartboost.setDelegate((ChartboostDelegate) args.get(0));
        return null;
    }
}

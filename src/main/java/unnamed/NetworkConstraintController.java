/*
 * Work constraint controller for network requirements. hasConstraint decides whether a WorkSpec
 * needs the network, track builds an iv0 over a producer made from the constraints and this
 * controller, and isCurrentlyConstrained returns false in every case.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final iv0 track(Constraints constraints) {
        // The empty coroutine context, -2 and BufferOverflow.SUSPEND are passed straight through
        // as iv0's remaining arguments.
        return new iv0(new ArrayListTypedArgsParser2(constraints, this, null, 8), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        // Both paths return false; the warning is logged only for specs that do need the network.
        if (!hasConstraint(workSpec)) {
            return false;
        }
        Logger2.warn("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Constraints constraints = workSpec.constraints;
        // True when a specific network request is set, or when the required network type is
        // anything other than NOT_REQUIRED.
        return constraints.getRequiredNetworkRequest() != null || constraints.requiredNetworkType != NetworkType.NOT_REQUIRED;
    }
}

/*
 * Function0 whose invoke runs one of six actions on a Host, chosen by the index fixed at
 * construction, so one class can serve as several different callbacks.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class LifecycleAction implements Function0 {
    public final int index;
    public final Host target;

    public LifecycleAction(Host host, int i) {
        this.index = i;
        this.target = host;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Host host = this.target;
        // Indices 0, 1, 3 and 4 return Unit, 2 returns saved view state, and any other index,
        // negatives included, runs the detach action.
        switch (i) {
            case 0:
                Lifecycles.run(host);
                return unit;
            case 1:
                host.controller.update();
                return unit;
            case 2:
                // Index 2 saves the view hierarchy's state into a fresh SparseArray and returns
                // that array instead of Unit.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                host.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                Host.refresh(host);
                return unit;
            case 4:
                View view = host.view;
                host.attachAction.invoke(view);
                return unit;
            default:
                View view2 = host.view;
                host.detachAction.invoke(view2);
                return unit;
        }
    }
}

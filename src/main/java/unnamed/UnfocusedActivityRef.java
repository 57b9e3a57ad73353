/*
 * Value holder for an unfocused activity, kept through a weak reference. Equality and hashing work
 * on the reference object, not on the activity it points to.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class UnfocusedActivityRef implements ActivityFocus {
    public final WeakReference activity;

    public UnfocusedActivityRef(WeakReference weakReference) {
        // Calling getClass makes a null reference fail here with a NullPointerException.
        weakReference.getClass();
        this.activity = weakReference;
    }

    @Override
    public final WeakReference getActivity() {
        return this.activity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnfocusedActivityRef)) {
            return false;
        }
        return ColumnLayouts.areEqual(this.activity, ((UnfocusedActivityRef) other).activity);
    }

    @Override
    public final int hashCode() {
        // Hashes the WeakReference itself, which does not override hashCode, so the hash is
        // identity-based.
        return this.activity.hashCode();
    }

    @Override
    public final String toString() {
        return "Unfocused(activity=" + this.activity + ")";
    }
}

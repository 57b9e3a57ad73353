/*
 * Raw WeakReference subclass that adds nothing beyond its constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object o) {
        super(o);
    }
}

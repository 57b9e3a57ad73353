/*
 * Registered yh5 providers sit in a copy-on-write list plus a map to their jh5 containers. a()
 * returns true at the first provider whose a.q() is true. b(provider) removes both entries, calls
 * c with the container's b and clears b, then always runs the Runnable a.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class kh5 {
    public final Runnable a;
    public final HashMap<yh5, jh5> c;
    public final CopyOnWriteArrayList<yh5> b;

    public kh5(final Runnable a) {
        this.b = new CopyOnWriteArrayList<yh5>();
        this.c = new HashMap<yh5, jh5>();
        this.a = a;
    }

    public final boolean a() {
        final Iterator<yh5> iterator = this.b.iterator();
        while (iterator.hasNext()) {
            if (((a53) iterator.next()).a.q()) {
                return true;
            }
        }
        return false;
    }

    public final void b(final yh5 provider) {
        this.b.remove(provider);
        final jh5 container = this.c.remove(provider);
        if (container != null) {
            container.a.c(container.b);
            container.b = null;
        }
        this.a.run();
    }
}

/*
 * Runnable holding one deferred operation: a selects the branch, c, d, e and b hold its arguments
 * and f its target. Kind 0 strips screen_name and screen_class from the bundle, builds a
 * screen_view event and passes it with both screens and the timestamp to xha.i1. Kind 1 updates
 * the H and G fields of the target's state; every other kind forwards to dqa.p1.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class kha implements Runnable
{
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final long b;
    public final Object f;

    public kha(final xha tracker, final Bundle bundle, final hha screen, final hha previousScreen, final long timestamp) {
        this.a = 0;
        this.c = bundle;
        this.d = screen;
        this.e = previousScreen;
        this.b = timestamp;
        // A null tracker throws NullPointerException here at construction rather than later in
        // run.
        Objects.requireNonNull(tracker);
        this.f = tracker;
    }

    public kha(final Object target, final String primary, final String secondary, final Object value, final long timestamp, final int kind) {
        this.a = kind;
        this.c = primary;
        this.d = secondary;
        this.e = value;
        this.b = timestamp;
        this.f = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default: {
                final dqa store = (dqa)this.f;
                store.p1((String)this.c, this.e, this.b, (String)this.d);
                break;
            }
            case 1: {
                final String key = (String)this.d;
                final ssa state = ((ana)this.f).a;
                final String name = (String)this.c;
                // Without a name, H is set to the key and G cleared only when H is null or already
                // equals the key; a different H is kept.
                if (name == null) {
                    state.a0().O0();
                    final String current = state.H;
                    if (current == null || current.equals(key)) {
                        state.H = key;
                        state.G = null;
                    }
                    break;
                }
                // A named screen always replaces both H and G.
                final hha screen = new hha((String)this.e, name, this.b, false, 0L, 0L);
                state.a0().O0();
                final String current2 = state.H;
                if (current2 != null) {
                    current2.equals(key);
                }
                state.H = key;
                state.G = screen;
                break;
            }
            case 0: {
                final xha tracker = (xha)this.f;
                final Bundle bundle = (Bundle)this.c;
                final hha screen = (hha)this.d;
                final hha previousScreen = (hha)this.e;
                tracker.getClass();
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final gla service = (gla)tracker.a_3;
                final y6a config = service.d;
                final dqa store = service.m;
                final lha flag = oha.S0;
                pga params;
                // With flag oha.S0 enabled, params come from store.B1() and store.B1().m() runs
                // after the event is built; otherwise the constant pga.T0 is used.
                if (config.k1(null, flag)) {
                    gla.g(store);
                    params = store.B1();
                }
                else {
                    params = pga.T0;
                }
                final fta utils = service.i;
                gla.f(utils);
                final Bundle event = utils.n1(null, "screen_view", bundle, null, false, params);
                if (service.d.k1(null, flag)) {
                    gla.g(store);
                    store.B1().m();
                }
                tracker.i1(screen, previousScreen, this.b, true, event);
                break;
            }
        }
    }
}

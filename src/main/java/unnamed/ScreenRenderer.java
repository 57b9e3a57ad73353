/*
 * Captures thirteen fixed arguments and replays them into afa.F each time invoke receives a
 * composer and a change value.
 */
package unnamed;

public final class ScreenRenderer implements SuspendFunction2 {
    public final ua6 host;
    public final ElementModifier settings;
    public final y96 state;
    public final m89 dispatcher;
    public final gk0 tracker;
    public final mx7 repository;
    public final boolean enabled;
    public final ow5 prefs;
    public final ev9 clock;
    public final kj session;
    public final op0 logger;
    public final ce1 scope;
    public final int flags;

    public ScreenRenderer(ua6 host, ElementModifier settings, y96 state, m89 dispatcher, gk0 tracker, mx7 repository, boolean enabled, ow5 prefs, ev9 clock, kj session, op0 logger, ce1 scope, int flags) {
        this.host = host;
        this.settings = settings;
        this.state = state;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.repository = repository;
        this.enabled = enabled;
        this.prefs = prefs;
        this.clock = clock;
        this.session = session;
        this.logger = logger;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments fail fast: a composer that is not lc3, or a changed value that is not an
        // Integer, throws, and changed's value itself is never read.
        lc3 composerValue = (lc3) composer;
        ((Integer) changed).getClass();
        // The lowest bit of flags is set before l70.L converts it, so every replay passes it with
        // bit 0 on; flags 6 becomes 7.
        afa.F(this.host, this.settings, this.state, this.dispatcher, this.tracker, this.repository, this.enabled, this.prefs, this.clock, this.session, this.logger, this.scope, composerValue, l70.L(this.flags | 1));
        return ox8.a;
    }
}

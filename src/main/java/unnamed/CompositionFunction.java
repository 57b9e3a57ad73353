/*
 * Two-mode callback chosen by constructor: mode 0 calls ks5.c with the state, the composer,
 * su5.V(1) and the stored flags; mode 1 calls fo0.a with su5.V(flags | 1). Both only cast the
 * changed argument to Integer and return it8.a.
 */
package unnamed;

public final class CompositionFunction implements j73 {
    public final int mode;
    public final kk5 state;
    public final int flags;

    public CompositionFunction(final kk5 state, final int ignored, final int flags) {
        this.mode = 0;
        this.state = state;
        this.flags = flags;
    }

    public CompositionFunction(final kk5 state, final int flags) {
        this.mode = 1;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final it8 instance = it8.a;
        final q93 composer = (q93)composerObject;
        ((Integer)changed).getClass();
        switch (this.mode) {
            case 0: {
                ks5.c(this.state, composer, su5.V(1), this.flags);
                return instance;
            }
            default: {
                fo0.a(this.state, composer, su5.V(this.flags | 0x1));
                return instance;
            }
        }
    }
}

/*
 * For every mode, invoke calls owner.b with the stored target, the composer and su5.V(7), then
 * returns it8.a, since both switch branches are the same. The third constructor argument is
 * discarded, and changed is only cast to Integer.
 */
package unnamed;

public final class RecomposeCallback implements j73
{
    public final int mode;
    public final ni0 owner;
    public final t63 target;

    public RecomposeCallback(final ni0 owner, final t63 target, final int ignored, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final it8 instance = it8.a;
        final q93 composer = (q93)composerObject;
        ((Integer)changed).getClass();
        switch (this.mode) {
            default: {
                this.owner.b(this.target, composer, su5.V(7));
                return instance;
            }
            case 0: {
                this.owner.b(this.target, composer, su5.V(7));
                return instance;
            }
        }
    }
}

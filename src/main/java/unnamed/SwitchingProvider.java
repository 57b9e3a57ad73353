/*
 * Provider whose fixed id decides what invoke returns. Id 0 builds a new ni4 around the owner on
 * every call; any other id delegates to the owner's w().
 */
package unnamed;

public final class SwitchingProvider implements n93 {
    public final int id;
    public final oi4 owner;

    public SwitchingProvider(oi4 owner, int i) {
        this.id = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        oi4 component = this.owner;
        switch (i) {
            case 0:
                return new ni4(component);
            default:
                return component.w();
        }
    }
}

/*
 * Wraps each downstream consumer with whichever upstream consumer is set at the moment wrap runs.
 */
package unnamed;

public final class WrappingAction extends Action {
    public Consumer upstream;

    @Override
    public final Consumer wrap(Consumer downstream) {
        Consumer upstreamLocal = upstream;
        return new WrappedAction(downstream, upstreamLocal);
    }
}

/*
 * A probe that reports whether it is ready for an input and supplies candidate continuations for
 * it.
 */
package unnamed;

public abstract class Probe {
    public abstract Continuation2[] getCandidates(ProbeInput input);

    public abstract boolean isReady(ProbeInput input);
}

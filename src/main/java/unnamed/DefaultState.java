/*
 * Holds a shared DEFAULT instance, built once in the static initializer with no pending wrapper.
 */
package unnamed;

public final class DefaultState extends BaseMessage {
    public static final DefaultState DEFAULT;
    public ObjectWrapper pending;

    static {
        DefaultState state = new DefaultState();
        state.pending = null;
        DEFAULT = state;
    }
}

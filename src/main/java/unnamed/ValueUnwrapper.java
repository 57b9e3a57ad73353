/*
 * Runs the source task and post-processes its result by mode: mode 0 copies an Iterable into a
 * list, and any other mode unwraps a Wrapper and passes other Holder values through unchanged.
 */
package unnamed;

public final class ValueUnwrapper implements Task2 {

    public final int mode;
    public final Task2 source;

    public ValueUnwrapper(int mode, Task2 source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Task2 source = this.source;
        switch (mode) {
            case 0:
                return IterableUtils.toList((Iterable) source.invoke());
            default:
                Holder holder = (Holder) source.invoke();
                return holder instanceof Wrapper ? ((Wrapper) holder).unwrap() : holder;
        }
    }
}

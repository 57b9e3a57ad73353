/*
 * Subtracts each incoming float from a shared FloatHolder and passes the new running total to the
 * callback, returning Unit; mode selects a branch, but both branches behave the same.
 */
package unnamed;

public final class FloatSubtractAction implements Function {
    public final int mode;
    public final FloatHolder $holder;
    public final Function $fn;

    public FloatSubtractAction(FloatHolder holder, Function function, int mode) {
        this.mode = mode;
        $holder = holder;
        $fn = function;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function $fnLocal = $fn;
        FloatHolder holderLocal = $holder;
        // Input must be a Float: null fails on unboxing, any other type on the cast. With a total
        // of 10 and an input of 2.5, the total becomes 7.5 and 7.5 is reported.
        float value = ((Float) input).floatValue();
        // Both modes subtract the value and report the updated total
        switch (mode) {
            case 0:
            default:
                holderLocal.value = holderLocal.value - value;
                $fnLocal.invoke(holderLocal.value);
                return unit;
            case 1:
                holderLocal.value = holderLocal.value - value;
                $fnLocal.invoke(holderLocal.value);
                return unit;
        }
    }
}

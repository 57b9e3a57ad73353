/*
 * Forwards emit to the stored eh7, returning COROUTINE_SUSPENDED unchanged and otherwise it8.a.
 */
package unnamed;

public final class kh7 implements cz2 {
    public final eh7 a;

    public kh7(final ym6 a) {
        this.a = a;
    }

    @Override
    public final Object emit(final Object value, final vk1 continuation) {
        final Object result = this.a.c(continuation, value);
        if (result == om1.COROUTINE_SUSPENDED) {
            return result;
        }
        return it8.a;
    }
}

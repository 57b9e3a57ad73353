/*
 * Coroutine context element that puts a value into a ThreadLocal while code runs under that
 * context, then puts the previous value back. updateThreadContext and restoreThreadContext must be
 * called as a pair: the first returns the old value, which the second needs to restore it. get
 * answers only for this element's own key. minusKey with that key yields the empty context am2.a,
 * and with any other key leaves this element in place.
 */
package unnamed;

public final class ThreadLocalElement implements wm1 {
    public final ThreadLocal threadLocal;
    public final oj8 key;
    public final Object value;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new oj8(threadLocal);
    }

    public final void restoreThreadContext(ym1 context, Object oldState) {
        this.threadLocal.set(oldState);
    }

    public final Object updateThreadContext(ym1 context) {
        Object obj = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final Object fold(Object initial, da3 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final wm1 get(xm1 requestedKey) {
        if (this.key.equals(requestedKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final xm1 getKey() {
        return this.key;
    }

    @Override
    public final ym1 minusKey(xm1 requestedKey) {
        return this.key.equals(requestedKey) ? am2.a : this;
    }

    @Override
    public final ym1 plus(ym1 context) {
        return s97.y(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}

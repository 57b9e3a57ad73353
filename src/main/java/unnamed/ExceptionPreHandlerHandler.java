/*
 * Below Android API 28, passes an exception to the thread pre-handler that reflection finds on
 * Thread. The lookup runs once, and its outcome is cached in _preHandler, with a failed lookup
 * stored as null. From API 28 on, handleException does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExceptionPreHandlerHandler extends AbstractContextElement implements SdkScope {
    private volatile Object _preHandler = this; // uninitialized marker

    public ExceptionPreHandlerHandler() {
        super(ElementKeys.d);
    }

    @Override
    public final void handleException(dm1 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // The pre-handler is only looked up and called below API level 28
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = _preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            // Any value other than this, even null, is a cached lookup result, so reflection is
            // skipped.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // invoke is called with a null receiver below, so only a public static method
                    // is kept.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null; // unsupported
                }
                _preHandler = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null, null);
            } else {
                result = null;
            }
            if (result instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) result;
            }
            // With no pre-handler, or a result of another type, the exception is not forwarded
            // anywhere.
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}

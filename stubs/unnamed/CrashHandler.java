package unnamed;

/**
 * Stand-in for the crash-reporting SDK's uncaught-exception handler: it hands the crash to the
 * stand-in reporter, then to the handler that was the default before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ((CrashlyticsComponent) FirebaseAppRef.getInstance().components.get(CrashlyticsComponent.class)).recordException(throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}

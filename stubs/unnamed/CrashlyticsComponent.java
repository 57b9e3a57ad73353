package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the crash-reporting SDK (not served): it sends nothing, it keeps the crashes
 * it is told of and logs them.
 */
public final class CrashlyticsComponent {
    public volatile boolean started;
    public final List<Throwable> recorded = new CopyOnWriteArrayList<>();

    public void start() {
        started = true;
        Log.i("Crashlytics", "stand-in crash reporting started");
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.e("Crashlytics", "crash recorded", throwable);
    }
}

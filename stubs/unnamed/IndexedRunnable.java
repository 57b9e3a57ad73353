package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad-mediation SDK's start task (kind 13: start with the app key). The SDK and
 * its ad networks are not rebuilt: starting marks the SDK as started.
 */
public final class IndexedRunnable implements Runnable {
    private final int kind;
    private final Context context;
    private final IndexedTask task;
    private final CompletionListener listener;

    public IndexedRunnable(int kind, Context context, IndexedTask task, CompletionListener listener) {
        this.kind = kind;
        this.context = context;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        Log.i("Mediation", "stand-in mediation SDK started (kind " + kind + ") for " + context.getPackageName());
        SdkInitState.initialized = true;
        SdkInitState.initializing = false;
    }
}

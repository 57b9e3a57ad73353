/*
 * Keeps an AdRequestor and an Android Context in final fields; the constructor also creates a
 * Handler on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ContextHolder {
    public final Context context;
    public final AdRequestor adRequestor;

    public ContextHolder(AdRequestor adRequestor, Context context) {
        new Handler(Looper.getMainLooper());
        this.adRequestor = adRequestor;
        this.context = context;
    }
}

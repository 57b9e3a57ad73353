package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's application-context holder (the SDK is not rebuilt): kind 0 keeps
 * the application context where the SDK reads it.
 */
public final class AppContextHolder {
    public static Context context;
    public final int kind;

    public AppContextHolder(Context context, int kind) {
        this.kind = kind;
        if (kind == 0) {
            AppContextHolder.context = context.getApplicationContext();
        }
    }
}

/*
 * Abstract broadcast receiver base that supplies a shared zero flags constant.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class AbstractReceiver extends BroadcastReceiver {
    public static final int NO_FLAGS = 0;
}

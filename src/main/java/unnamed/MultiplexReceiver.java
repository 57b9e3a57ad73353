/*
 * Broadcast receiver whose behaviour is picked by kind; only kind 10 does anything, and other
 * kinds return without acting. For kind 10 the target must be a PipController. An intent with
 * action "media_control" is read for its "control_type" extra: 1 shows the pause icon and posts a
 * playback task with true, while 2 shows the play icon and posts one with false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.wellatia.blocktube.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of the merged MultiplexReceiver that the app reaches (the rest stays in
 * MultiplexReceiver.merged.java, out of the build): kind 10 turns the PiP window's action into
 * play or pause.
 */
public final class MultiplexReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Cast to PipController on every kind 10 broadcast, so another type fails with
     * ClassCastException.
     */
    public Object target;

    public MultiplexReceiver(int i, Object object) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        switch (this.kind) {
            case 10:
                // Dereferences context, so a null context fails here with NullPointerException.
                context.getClass();
                PipController adUnitController = (PipController) obj;
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "media_control")) {
                    // A missing extra reads as 0 and, like any value other than 1 or 2, changes
                    // nothing.
                    switch (intent.getIntExtra("control_type", 0)) {
                        case 1:
                            adUnitController.setPipActions(R.drawable.ic_pause_24dp, 2, 2);
                            Handler handler = MainHandler.handler;
                            // Posting to the main handler runs the playback change on that
                            // handler's thread, not inside onReceive.
                            MainHandler.handler.post(new PlaybackStateTask(true, 2));
                            return;
                        case 2:
                            adUnitController.setPipActions(R.drawable.ic_play_arrow_24dp, 1, 1);
                            Handler handler2 = MainHandler.handler;
                            MainHandler.handler.post(new PlaybackStateTask(false, 2));
                            break;
                    }
                }
                break;
        }
    }
}

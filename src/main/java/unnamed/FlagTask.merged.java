package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.view.WindowManager;

import com.wellatia.blocktube.MainActivity;

import java.io.IOException;

import org.json.JSONObject;

/**
 * One Runnable for several small jobs: kind picks the branch, and target's expected type and
 * flag's meaning depend on that branch.
 */
public final class FlagTask implements Runnable {

    /**
     * Always uses kind 7, which falls to the default branch; the exception is not kept.
     */
    public FlagTask(final TaskHolder target, final IOException unused, final boolean flag) {
        kind = 7;
        this.target = target;
        this.flag = flag;
    }

    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                ScheduledAction action = (ScheduledAction) target;
                // Runs only while still pending. Clearing pending first makes any later run a
                // no-op.
                if (action.pending && flag) {
                    action.pending = false;
                    action.reset();
                    action.state.active = true;
                    JSONObject payload = JsonUtils.buildPayload(1, false);
                    LaunchMode mode = LaunchMode.FIRST_INSTANCE;
                    Event event = new Event(124, payload);
                    LazyValue lazy = Globals.sharedLazy;
                    EventHub.getInstance().getDispatcher().post(event);
                    action.onComplete.run();
                }
                break;
            case 1:
                ((PanelController) target).panel.setEnabled(flag);
                break;
            case 2:
                Presenter presenter = (Presenter) ((HolderWrapper) target).target;
                String tag = Tags.primary;
                Session session = presenter.session;
                // Dispatches only on a real change, so a repeated flag sends nothing.
                if (session.pendingFlag != flag) {
                    session.pendingFlag = flag;
                    session.handler.dispatch(23, new ToggleMessage(flag, 1));
                }
                break;
            case 4:
                ((ToggleHolder) target).toggle.setState(flag);
                break;
            case 5:
                DelayedHandlerState state = (DelayedHandlerState) ((MultiplexReceiver) target).target;
                state.pending = flag;
                if (state.active) {
                    Handler h = (Handler) state.handler;
                    // Clears every queued callback and message on this handler, then reposts only
                    // when pending. This restarts the 300000 ms (five-minute) delay. While
                    // inactive, only the pending value is recorded.
                    h.removeCallbacksAndMessages(null);
                    if (state.pending) {
                        h.postDelayed((DelayedTask) state.callback, 300000L);
                    }
                }
                break;
            case 6:
                VolumeHolder volume = (VolumeHolder) target;
                // Mutes or unmutes the music stream with no volume UI. Any failure is silently
                // ignored.
                try {
                    ((AudioManager) ((LazyValue) volume.lazyAudio).getValue()).adjustStreamVolume(3, flag ? -100 : 100, 0);
                    break;
                } catch (Exception unused) {
                    break;
                }
            // Also reached by any unlisted kind; the casts throw if target has another shape.
            default:
                Controller controller = (Controller) ((Wrapper) ((TaskHolder) target).inner).controller;
                // Throws NullPointerException when controller is null.
                controller.getClass();
                Player player = (Player) controller.player;
                Guards.require(player.key);
                // Starts only when no job is already active, so a repeat does not start a second
                // one.
                if (flag && player.activeJob == null) {
                    player.start();
                }
                break;
        }
    }
}

/*
 * Wraps a kind code and an untyped value. handleIntent treats the value as a MainActivity. For
 * intents flagged as audio mode, it stops a running PlayerService and then loads any pending
 * shortcut URL saved in settings.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.wellatia.blocktube.common.audio.PlayerService;

import java.util.Iterator;

/**
 * The kind of the merged TaskHolder that the app reaches (the rest stays in
 * TaskHolder.merged.java, out of the build): kind 13 holds MainActivity and handles its intents.
 */
public final class TaskHolder {
    public final int kind;
    public Object value;

    public TaskHolder(int i, Object value) {
        this.kind = i;
        this.value = value;
    }

    /**
     * Precondition: value must be a MainActivity, or the cast throws ClassCastException. Intents
     * without the isAudioMode extra, which defaults to false, cause no action.
     */
    public void handleIntent(final Intent intent) {
        final MainActivity mainActivity = (MainActivity)this.value;
        if (intent.getBooleanExtra("isAudioMode", false)) {
            final Context appContext = IgeBlockApplication.instance;
            // Calling getClass() throws NullPointerException right away if the application
            // instance is unset; the same check is applied to the ActivityManager below.
            appContext.getClass();
            final ActivityManager activityManager = (ActivityManager)appContext.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getClass();
            // With Integer.MAX_VALUE as the limit, every running service is listed, so truncation
            // of the list cannot hide PlayerService.
            final Iterator<ActivityManager.RunningServiceInfo> iterator = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();

            // Only continue when the player service is running
            ActivityManager.RunningServiceInfo runningServiceInfo;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                runningServiceInfo = iterator.next();
            } while (!PlayerService.class.getName().equals(runningServiceInfo.service.getClassName()));

            // Asks the running service to stop by sending it the action_stop_from_app action.
            final Intent intent2 = new Intent((Context)mainActivity, (Class)PlayerService.class);
            intent2.setAction("action_stop_from_app");
            mainActivity.startService(intent2);
            final SettingsRepository preferences = Preferences.settings();
            final String url = preferences.getString("shortcutUrl", "");
            // An empty string means no URL is pending. The stored URL is cleared before loading,
            // so a later audio-mode intent does not load it again.
            if (url.length() > 0) {
                Preferences.settings().put("shortcutUrl", "");
                PlayerState.loadVideo(url);
            }
        }
    }
}

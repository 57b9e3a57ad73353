package unnamed;

import android.app.Activity;

import com.wellatia.blocktube.R;

import java.time.Duration;

/**
 * Shared timer state. The label starts as a fixed string and timerMinutes at 10.
 */
public abstract class TimerState {
    public static final Preference isTimerRunning = PrefFactory.of(false);
    public static final Preference remainingTime = PrefFactory.of(Duration.ZERO);
    public static final Preference timerLabel = PrefFactory.of("타이머");
    public static final Preference timerMinutes = PrefFactory.of(10);
    public static JobHandle timerJob;
    public static TimerScope timerCallback;
    public static Activity hostActivity;
    /**
     * Cancels any running job, then clears the running flag. The label text is then reloaded from
     * resources through hostActivity.
     */
    public static void resetTimer() {
        Cancellable job = timerJob;
        if (job != null) {
            job.cancel(null);
        }

        Boolean falseValue = false;
        Preference isTimerRunning1 = isTimerRunning;
        isTimerRunning1.getClass();
        isTimerRunning1.put(null, falseValue);
        String timerLabelText = ResourceStrings.getString(R.string.menu_timer, hostActivity);

        Preference timerLabel1 = timerLabel;
        timerLabel1.getClass();
        timerLabel1.put(null, timerLabelText);
    }
}

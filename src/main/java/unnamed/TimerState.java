/*
 * Process-wide timer state held in static flows, together with the running Job, a coroutine scope
 * and the host activity, all assigned from outside. resetTimer cancels any running job, marks the
 * timer stopped and sets the label to the menu_timer resource string.
 */
package unnamed;

import android.app.Activity;

import com.wellatia.blocktube.R;

import java.time.Duration;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class TimerState {
    public static final MutableStateFlow<Boolean> isTimerRunning = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Duration> remainingTime = StateFlowKt.MutableStateFlow(Duration.ZERO);
    /**
     * Starts as a hardcoded literal; after resetTimer it holds the menu_timer resource string
     * instead.
     */
    public static final MutableStateFlow<String> timerLabel = StateFlowKt.MutableStateFlow("타이머");
    public static final MutableStateFlow<Integer> timerMinutes = StateFlowKt.MutableStateFlow(10);
    public static Job timerJob;
    public static CoroutineScope timerCallback;
    public static Activity hostActivity;
    public static void resetTimer() {
        Job job = timerJob;
        if (job != null) {
            // A null job means there is nothing to cancel; cancel(null) uses the default
            // cancellation cause.
            job.cancel(null);
        }

        Boolean falseValue = false;
        MutableStateFlow<Boolean> isTimerRunning1 = isTimerRunning;
        isTimerRunning1.getClass();
        isTimerRunning1.setValue(falseValue);
        // hostActivity must be set before resetTimer runs, because it is dereferenced without a
        // null check after the job has already been cancelled.
        String timerLabelText = hostActivity.getString(R.string.menu_timer);

        MutableStateFlow<String> timerLabel1 = timerLabel;
        timerLabel1.getClass();
        timerLabel1.setValue(timerLabelText);
    }
}

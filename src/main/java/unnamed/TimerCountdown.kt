package unnamed

import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The sleep timer's start action, which TimerStartTask hands the chosen Duration. Its body stands
 * nowhere in the tree; written from what TimerState keeps: it marks the timer running and counts
 * remainingTime down each second on the timer's job, showing it as the label; at zero it stops the
 * video with the app's stop command (as a media-button pause does) and resets the timer.
 */
object TimerCountdown : (Duration) -> Unit {
    override fun invoke(duration: Duration) {
        TimerState.timerJob?.cancel(null)
        TimerState.isTimerRunning.value = true
        TimerState.remainingTime.value = duration
        val scope = TimerState.timerCallback ?: MainScope().also { TimerState.timerCallback = it }
        TimerState.timerJob = scope.launch {
            while (TimerState.remainingTime.value > Duration.ZERO) {
                TimerState.timerLabel.value = ReplayUtil.formatDuration(TimerState.remainingTime.value.seconds.toFloat())
                delay(1000)
                TimerState.remainingTime.value = TimerState.remainingTime.value.minusSeconds(1)
            }
            MainHandler.sendCommand("stop")
            TimerState.resetTimer()
        }
    }
}

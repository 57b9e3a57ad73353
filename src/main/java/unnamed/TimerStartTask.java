package unnamed;

import androidx.compose.runtime.State;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sleep timer's start button (moved from TaskLambda kind 25, which holds the other callbacks):
 * runs the dismiss task, then hands the start action the chosen minutes as a Duration.
 */
public final class TimerStartTask implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Puts the task in second and the object in first, so the argument order differs from the
     * field order.
     */
    public TimerStartTask(Function0 t, Object o, State qp, int i) {
        this.kind = i;
        this.second = t;
        this.first = o;
        this.third = qp;
    }

    @Override
    public final Object invoke() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Function0 t = (Function0) second;
        Function1 v = (Function1) first;
        State az = (State) third;

        t.invoke();
        // intValue truncates the value to whole minutes. t runs before v receives the
        // Duration.
        Duration duration = Duration.ofMinutes(((Number) az.getValue()).intValue());
        duration.getClass();
        v.invoke(duration);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A step button of the replay range: moves the edited handle (the start while edit is true, else
 * the end) by step seconds, kept within 0..duration and on its side of the other handle.
 */
public final class StepLambda implements Function0<Unit> {
    private final float step;
    private final MutableState edit;
    private final MutableFloatState rangeStart;
    private final MutableFloatState rangeEnd;
    private final MutableFloatState duration;
    private final MutableState message;

    public StepLambda(float step, MutableState edit, MutableFloatState rangeStart, MutableFloatState rangeEnd, MutableFloatState duration, MutableState message) {
        this.step = step;
        this.edit = edit;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.duration = duration;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        if ((Boolean) edit.getValue()) {
            rangeStart.setFloatValue(Math.max(0.0f, Math.min(rangeStart.getFloatValue() + step, rangeEnd.getFloatValue())));
        } else {
            rangeEnd.setFloatValue(Math.min(duration.getFloatValue(), Math.max(rangeEnd.getFloatValue() + step, rangeStart.getFloatValue())));
        }
        message.setValue(null);
        return Unit.INSTANCE;
    }
}

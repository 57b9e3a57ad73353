package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The replay range slider's change: takes the new start and end, makes the moved handle the edited
 * one (edit is true for the start) and clears the message.
 */
public final class RangeChangeLambda implements Function1<ClosedFloatingPointRange<Float>, Unit> {
    private final MutableFloatState rangeStart;
    private final MutableFloatState rangeEnd;
    private final MutableState edit;
    private final MutableState message;

    public RangeChangeLambda(MutableFloatState rangeStart, MutableFloatState rangeEnd, MutableState edit, MutableState message, int kind) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.edit = edit;
        this.message = message;
    }

    @Override
    public Unit invoke(ClosedFloatingPointRange<Float> range) {
        float start = range.getStart();
        float end = range.getEndInclusive();
        if (start != rangeStart.getFloatValue()) {
            edit.setValue(Boolean.TRUE);
        } else if (end != rangeEnd.getFloatValue()) {
            edit.setValue(Boolean.FALSE);
        }
        rangeStart.setFloatValue(start);
        rangeEnd.setFloatValue(end);
        message.setValue(null);
        return Unit.INSTANCE;
    }
}

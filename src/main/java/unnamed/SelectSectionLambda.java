package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a section row: selects the section for editing (the range takes its start and end, the
 * start handle is edited), or, on the selected row, ends the selection and puts the range back on
 * the first free gap.
 */
public final class SelectSectionLambda implements Function0<Unit> {
    private final boolean selected;
    private final int index;
    private final MutableState selectedIndex;
    private final MutableState sections;
    private final MutableFloatState duration;
    private final MutableFloatState rangeStart;
    private final MutableFloatState rangeEnd;
    private final MutableState message;
    private final MutableState edit;

    public SelectSectionLambda(boolean selected, int index, MutableState selectedIndex, MutableState sections, MutableFloatState duration, MutableFloatState rangeStart, MutableFloatState rangeEnd, MutableState message, MutableState edit) {
        this.selected = selected;
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.sections = sections;
        this.duration = duration;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.message = message;
        this.edit = edit;
    }

    @Override
    public Unit invoke() {
        if (selected) {
            selectedIndex.setValue(null);
            ReplayUtil.updateReplaySection(sections, duration, rangeStart, rangeEnd);
        } else {
            Section section = (Section) ReplayUtil.listValue(sections).get(index);
            selectedIndex.setValue(index);
            rangeStart.setFloatValue(section.getStart());
            rangeEnd.setFloatValue(section.getEnd());
            edit.setValue(Boolean.TRUE);
        }
        message.setValue(null);
        return Unit.INSTANCE;
    }
}

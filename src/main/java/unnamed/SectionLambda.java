/*
 * Runs one of two replay-range button actions, chosen by which constructor filled the fields. A
 * null sections field selects the handle-setting action; otherwise the save-section action runs.
 * Both act on the same Compose states that SelectSectionLambda sets when a row is tapped, and both
 * clear message when they succeed. The save action relies on selectedIndex still holding the row
 * chosen there.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Two buttons of the replay range. (edit, duration, start, end, message, startAfterEnd) puts the
 * playing time on the edited handle; a start after the end (or an end before the start) shows
 * startAfterEnd instead. (selectedIndex, sections, duration, start, end, message, 3) writes the
 * range into the selected section and ends the selection.
 */
public final class SectionLambda implements Function0<Unit> {
    private final MutableState edit;
    private final MutableState selectedIndex;
    private final MutableState sections;
    private final MutableFloatState duration;
    private final MutableFloatState rangeStart;
    private final MutableFloatState rangeEnd;
    private final MutableState message;
    private final String startAfterEnd;

    public SectionLambda(MutableState edit, MutableFloatState duration, MutableFloatState rangeStart, MutableFloatState rangeEnd, MutableState message, String startAfterEnd) {
        this.edit = edit;
        this.selectedIndex = null;
        this.sections = null;
        this.duration = duration;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.message = message;
        this.startAfterEnd = startAfterEnd;
    }

    /**
     * kind is not stored; only the shape of the argument list sets this constructor apart.
     */
    public SectionLambda(MutableState selectedIndex, MutableState sections, MutableFloatState duration, MutableFloatState rangeStart, MutableFloatState rangeEnd, MutableState message, int kind) {
        this.edit = null;
        this.selectedIndex = selectedIndex;
        this.sections = sections;
        this.duration = duration;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.message = message;
        this.startAfterEnd = null;
    }

    @Override
    public Unit invoke() {
        if (sections == null) {
            // The playing time is capped at duration. For example, 130 s in a 120 s video puts the
            // handle at 120.
            float now = Math.min(PlayerState.currentTime.getValue(), duration.getFloatValue());
            boolean start = (Boolean) edit.getValue();
            // Start must stay strictly before end. With start 10 and end 40, a start of 40 or
            // more, or an end of 10 or less, is refused and the message is shown instead.
            if (start ? now >= rangeEnd.getFloatValue() : now <= rangeStart.getFloatValue()) {
                message.setValue(startAfterEnd);
            } else {
                (start ? rangeStart : rangeEnd).setFloatValue(now);
                message.setValue(null);
            }
            return Unit.INSTANCE;
        }
        // A null index means no row is selected, and the button does nothing.
        Integer index = (Integer) selectedIndex.getValue();
        if (index != null) {
            // The edit is made on a copy, and then a new list is set, so the state's value changes
            // and its readers see the edit.
            List list = CollectionsKt.toMutableList((java.util.Collection) ReplayUtil.listValue(sections));
            Section section = (Section) list.get(index);
            // The section's count is kept; only its bounds take the range.
            list.set(index, section.copy(rangeStart.getFloatValue(), rangeEnd.getFloatValue(), section.getCount()));
            // Sorting again by start keeps the list in start order, even when the edit moved the
            // section past its neighbours.
            sections.setValue(CollectionsKt.sortedWith(list, Section.BY_START));
            selectedIndex.setValue(null);
            // This runs after the sorted list is stored and the selection is cleared, so it sees
            // the saved section in its new place.
            ReplayUtil.updateReplaySection(sections, duration, rangeStart, rangeEnd);
            message.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

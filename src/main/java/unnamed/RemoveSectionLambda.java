/*
 * Works on a copy of the sections list. The copy loses the entry at index and becomes the state's
 * new value, then the selection is set to null, the replay range is recomputed from the new list,
 * and the message is cleared last.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** A section row's remove button: drops the section, ends any selection and puts the range on the first free gap. */
public final class RemoveSectionLambda implements Function0<Unit> {
    private final int index;
    private final MutableState sections;
    private final MutableState selectedIndex;
    private final MutableFloatState duration;
    private final MutableFloatState rangeStart;
    private final MutableFloatState rangeEnd;
    private final MutableState message;

    public RemoveSectionLambda(int index, MutableState sections, MutableState selectedIndex, MutableFloatState duration, MutableFloatState rangeStart, MutableFloatState rangeEnd, MutableState message) {
        this.index = index;
        this.sections = sections;
        this.selectedIndex = selectedIndex;
        this.duration = duration;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        // The list is copied so the one held by the state is never changed in place; an index
        // outside 0 to size − 1 makes remove throw IndexOutOfBoundsException.
        List list = CollectionsKt.toMutableList((java.util.Collection) ReplayUtil.listValue(sections));
        list.remove(index);
        sections.setValue(list);
        selectedIndex.setValue(null);
        // This runs after the new list is set, so the gap search sees the removal. With duration
        // 60 and sections 0–10 and 15–30, removing 15–30 moves the range to 10–60.
        ReplayUtil.updateReplaySection(sections, duration, rangeStart, rangeEnd);
        message.setValue(null);
        return Unit.INSTANCE;
    }
}

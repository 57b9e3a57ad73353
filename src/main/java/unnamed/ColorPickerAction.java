/*
 * Handles the confirm action of a section editor held in Compose state. With a section selected,
 * it moves that section to the current x and y values. With none selected, it adds a new section
 * spanning x to y. Both paths run only when enabled and not read-only. They keep the list sorted
 * by start and update the shared state holders in place.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ColorPickerAction implements Function0<Unit> {
    public final MutableState selectedIndex;
    public final boolean enabled;
    public final boolean readOnly;
    public final MutableState items;
    public final MutableFloatState xValue;
    public final MutableFloatState yValue;
    public final MutableFloatState referenceValue;
    public final MutableState message;
    public final String emptyMessage;

    public ColorPickerAction(MutableState selectedIndex, boolean enabled, boolean readOnly, MutableState items, MutableFloatState xValue, MutableFloatState yValue, MutableFloatState referenceValue, MutableState message, String emptyMessage) {
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.items = items;
        this.xValue = xValue;
        this.yValue = yValue;
        this.referenceValue = referenceValue;
        this.message = message;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public final Unit invoke() {
        MutableState selection = this.selectedIndex;
        // A null selected index chooses the add path; any index chooses the edit path.
        Integer num = (Integer) selection.getValue();
        boolean isEnabled = this.enabled;
        boolean isReadOnly = this.readOnly;
        MutableState itemsState = this.items;
        MutableFloatState volumeController = this.xValue;
        MutableFloatState volumeController2 = this.yValue;
        MutableFloatState volumeController3 = this.referenceValue;
        MutableState messageState = this.message;
        String noMessage = null;
        if (num != null) {
            Integer num2 = (Integer) selection.getValue();
            if (num2 != null) {
                int intValue = num2.intValue();
                if (isEnabled && !isReadOnly) {
                    List list = (List) itemsState.getValue();
                    // Works on a mutable copy, so the list held in state is replaced rather than
                    // changed in place.
                    List reference = CollectionsKt.toMutableList((java.util.Collection) list);
                    // The selected section keeps its count and takes x as start and y as end; an
                    // index outside the list throws here.
                    reference.set(intValue, ((Section) reference.get(intValue)).copy(volumeController.getFloatValue(), volumeController2.getFloatValue(), ((Section) reference.get(intValue)).getCount()));
                    itemsState.setValue(CollectionsKt.sortedWith(reference, Section.BY_START));
                    // Clears the selection so the next invoke takes the add path.
                    selection.setValue(null);
                    // Runs after the sorted list is stored, so the replay update sees the new
                    // positions.
                    ReplayUtil.updateReplaySection(itemsState, volumeController3, volumeController, volumeController2);
                    messageState.setValue(null);
                }
            }
        } else if (isEnabled && !isReadOnly) {
            Iterable<Section> iterable = (Iterable) itemsState.getValue();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Section reference2 : iterable) {
                // Sections of count 0 are replaced by a copy of count 3 before the new one is appended.
                if (reference2.getCount() == 0) {
                    reference2 = reference2.copy(reference2.getStart(), reference2.getEnd(), 3);
                }
                arrayList.add(reference2);
            }
            // The new section always starts with count 3, and the combined list is re-sorted by
            // start before it is stored.
            itemsState.setValue(CollectionsKt.sortedWith(CollectionsKt.plus(arrayList, new Section(volumeController.getFloatValue(), volumeController2.getFloatValue(), 3)), Section.BY_START));
            List list2 = (List) itemsState.getValue();
            // Looks for a free range in the updated list using the reference value; when one is
            // found, x and y move to its bounds for the next add.
            Pair o = ReplayUtil.findGap(volumeController3.getFloatValue(), list2);
            if (o != null) {
                volumeController.setFloatValue(((Number) o.getFirst()).floatValue());
                volumeController2.setFloatValue(((Number) o.getSecond()).floatValue());
            }
            // The empty message is shown only when no gap is left; otherwise any message is
            // cleared.
            messageState.setValue(o == null ? this.emptyMessage : noMessage);
        }
        return Unit.INSTANCE;
    }
}

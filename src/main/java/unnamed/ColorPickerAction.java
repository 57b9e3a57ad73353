package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms marker edits. With a selection it updates that marker, otherwise it adds a new one.
 * Nothing changes when disabled or read-only.
 */
public final class ColorPickerAction implements Task2 {
    public final StateHolder selectedIndex;
    public final boolean enabled;
    public final boolean readOnly;
    public final StateHolder items;
    public final VolumeController xValue;
    public final VolumeController yValue;
    public final VolumeController referenceValue;
    public final StateHolder message;
    public final String emptyMessage;

    public ColorPickerAction(StateHolder selectedIndex, boolean enabled, boolean readOnly, StateHolder items, VolumeController xValue, VolumeController yValue, VolumeController referenceValue, StateHolder message, String emptyMessage) {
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
    public final Object invoke() {
        StateHolder selection = this.selectedIndex;
        Integer num = (Integer) selection.getValue();
        boolean isEnabled = this.enabled;
        boolean isReadOnly = this.readOnly;
        StateHolder itemsState = this.items;
        VolumeController volumeController = this.xValue;
        VolumeController volumeController2 = this.yValue;
        VolumeController volumeController3 = this.referenceValue;
        StateHolder messageState = this.message;
        String noMessage = null;
        if (num != null) {
            // The selection is read again, and only a non-null index leads to an update.
            Integer num2 = (Integer) selection.getValue();
            if (num2 != null) {
                int intValue = num2.intValue();
                if (isEnabled && !isReadOnly) {
                    List list = (List) itemsState.getValue();
                    ArrayList reference = CollectionUtils.toMutableList(list);
                    // Works on a copy so the state receives a new list. The index must lie within
                    // the list, or set throws IndexOutOfBoundsException.
                    reference.set(intValue, Marker.copy((Marker) reference.get(intValue), volumeController.getFloatValue(), volumeController2.getFloatValue(), 0, 4));
                    itemsState.setValue(CollectionUtils.sortedWith(reference, new SortComparator(28)));
                    // Clearing the selection ends the edit, and any message is cleared with it.
                    selection.setValue(null);
                    ComposeHelpers.updateReplaySection(itemsState, volumeController3, volumeController, volumeController2);
                    messageState.setValue(null);
                }
            }
        } else if (isEnabled && !isReadOnly) {
            Iterable<Marker> iterable = (Iterable) itemsState.getValue();
            // Sizes the list from the source, falling back to 10 when the size is unknown.
            ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
            for (Marker reference2 : iterable) {
                // Markers of type 0 are replaced by a copy before the new marker is appended.
                if (reference2.type == 0) {
                    reference2 = Marker.copy(reference2, 0.0f, 0.0f, 3, 3);
                }
                arrayList.add(reference2);
            }
            itemsState.setValue(CollectionUtils.sortedWith(CollectionUtils.plus(arrayList, new Marker(3, volumeController.getFloatValue(), volumeController2.getFloatValue())), new SortComparator(27)));
            List list2 = (List) itemsState.getValue();
            // When findGap finds a spot, x and y move to it. Otherwise the empty message is shown.
            LanguageOption o = ComposeHelpers.findGap(volumeController3.getFloatValue(), list2);
            if (o != null) {
                volumeController.setFloatValue(((Number) o.first).floatValue());
                volumeController2.setFloatValue(((Number) o.second).floatValue());
            }
            messageState.setValue(o == null ? this.emptyMessage : noMessage);
        }
        return Unit.INSTANCE;
    }
}

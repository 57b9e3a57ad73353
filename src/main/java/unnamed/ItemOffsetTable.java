/*
 * Lays a list of ItemSpec records end to end and indexes them by key. The constructor gives each
 * spec an OffsetEntry holding its list index, running start offset and length. updateOffset later
 * resizes one entry and slides the entries that start at or after it by the same amount, so they
 * follow the new length. Lookups and updates share the mutable OffsetEntry objects held in
 * offsetMap, and lazyOffsetMap is set up from this table through a synchronized lazy initializer.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemOffsetTable {
    public final int startIndex;
    public final ArrayList items;
    public final IntMap offsetMap;
    public final LazyValue lazyOffsetMap;
    public final ArrayList offsets;
    public int lastIndex;

    public ItemOffsetTable(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.startIndex = i;
        // A negative start index is only logged; construction goes on with it.
        if (i < 0) {
            Logs.warn("Invalid start index");
        }
        this.offsets = new ArrayList();
        IntMap intMap = new IntMap();
        int size = arrayList.size();
        int offset = 0;
        for (int index = 0; index < size; index++) {
            ItemSpec spec = (ItemSpec) this.items.get(index);
            int key = spec.key;
            int length = spec.size;
            // Sizes 3, 5 and 2 give offsets 0, 3 and 8; the running offset advances by every
            // spec's size, even when its key repeats an earlier one.
            intMap.put(key, new OffsetEntry(index, offset, length));
            offset += length;
        }
        this.offsetMap = intMap;
        Initializer initializer = new Initializer(14, this);
        this.lazyOffsetMap = SettingItem.lazy(LazyMode.SYNCHRONIZED, initializer);
    }

    public final boolean updateOffset(int i, int i2) {
        IntMapOps map = this.offsetMap;
        OffsetEntry offsetRecord = (OffsetEntry) map.get(i);
        // An unknown key changes nothing.
        if (offsetRecord == null) {
            return false;
        }
        int offset = offsetRecord.offset;
        // This is the length change: growing an entry from 5 to 7 gives 2, and shrinking it to 1
        // gives -4. A change of zero leaves every other entry alone.
        int i3 = i2 - offsetRecord.length;
        offsetRecord.length = i2;
        if (i3 != 0) {
            // Shift every other entry at or after this offset by the length change.
            Object[] values = map.values;
            long[] metadata = map.metadata;
            // Metadata is read one long per 8-slot group; with fewer than two words, no group is
            // scanned and the method still returns true.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Groups without any occupied slot are skipped.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before lastGroup get 8 slots. lastGroup gets 7, because group -
                        // lastGroup is 0 there and ~0 >>> 31 is 1, and the scan stops after it.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A metadata byte below 128 marks an occupied slot, whose value sits
                            // at group * 8 + slot.
                            if ((0xffL & word) < 128L) {
                                OffsetEntry other = (OffsetEntry) values[(group << 3) + slot];
                                int otherOffset = other.offset;
                                // With offsets 0, 3 and 8 and the middle entry grown by 2, only 8
                                // becomes 10. Entries that share the resized entry's start offset
                                // move as well.
                                if (otherOffset >= offset && other != offsetRecord) {
                                    int shifted = otherOffset + i3;
                                    // A shift that would go below zero is dropped, and that entry
                                    // keeps its old offset.
                                    if (shifted >= 0) {
                                        other.offset = shifted;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}

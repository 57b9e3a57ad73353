/*
 * Iterates the keys of a mutable hash trie map and fails fast if the map changes behind its back.
 * next() records the key under the cursor so that remove() can delete it through the map. Removal
 * may restructure the trie, so remove() then rebuilds the cursor path from the root down to the
 * following key with insertAt. expectedModCount is refreshed after each removal of its own, so
 * only outside changes are treated as concurrent modification.
 */
package unnamed;

public class HashMapIterator extends TrieMapIterator {
    public final TrieMapBuilder map;
    public Object currentValue;
    public int expectedModCount;
    public boolean canRemove;

    public HashMapIterator(TrieMapBuilder map, TrieNodeCursor[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Walks from node down to key, resetting one cursor per level, and records the level where the
     * key sits in pathLastIndex.
     */
    public final void insertAt(int hash, HashTrieNode node, Object key, int level) {
        // Each level consumes 5 bits of the hash, so level 2 reads the bits at shift 10; past
        // shift 30 no hash bits remain.
        int shift = level * 5;
        TrieNodeCursor[] path = this.path;
        if(shift <= 30) {
            int bitpos = 1 << TrieIndex.indexSegment(hash, shift);
            if(node.hasEntryAt(bitpos)) {
                int keyIndex = node.entryKeyIndex(bitpos);
                // The cursor's limit is twice the number of inline entries, because keys and
                // values sit in adjacent slots.
                path[level].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, keyIndex);
                this.pathLastIndex = level;
                return;
            }

            int nodeIndex = node.nodeIndex(bitpos);
            HashTrieNode child = node.nodeAtIndex(nodeIndex);
            // Before descending, the cursor points at the child, so the iterator can resume at
            // this level once the child is exhausted.
            path[level].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
            this.insertAt(hash, child, key, level + 1);
            return;
        }

        // Collision node: scan its entries linearly for the key.
        TrieNodeCursor cursor = path[level];
        Object[] buffer = node.buffer;
        cursor.reset(buffer, buffer.length, 0);
        while(true) {
            TrieNodeCursor current = path[level];
            if(EqualityChecks.areEqual(current.buffer[current.index], key)) {
                this.pathLastIndex = level;
                return;
            }

            // Advances by 2 to step from one key to the next, skipping its value.
            path[level].index += 2;
        }
    }

    @Override
    public final Object next() {
        if(this.map.modCount != this.expectedModCount) {
            ModificationErrors.concurrentModification();
            return null;
        }

        if(this.hasMore) {
            TrieNodeCursor cursor = this.path[this.pathLastIndex];
            // Remembered so that remove() knows which key to delete.
            this.currentValue = cursor.buffer[cursor.index];
            this.canRemove = true;
            return super.next();
        }

        Throwers.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if(this.map.modCount != this.expectedModCount) {
            ModificationErrors.concurrentModification();
            return;
        }

        if(this.canRemove) {
            int hash = 0;
            if(this.hasMore) {
                if(this.hasMore) {
                    TrieNodeCursor cursor = this.path[this.pathLastIndex];
                    // The following key is read before the removal, because the removal may
                    // reshape the nodes the cursor points into.
                    Object nextKey = cursor.buffer[cursor.index];
                    Object removed = this.currentValue;
                    TypeCasts.asMutableMap(this.map).remove(removed);
                    if(nextKey != null) {
                        // A null key keeps hash 0.
                        hash = nextKey.hashCode();
                    }

                    // Rebuilds the path from the current root so iteration resumes at the key that
                    // was next before the removal.
                    this.insertAt(hash, this.map.root, nextKey, 0);
                }
                else {
                    Throwers.noSuchElement();
                    return;
                }
            }
            else {
                Object removed = this.currentValue;
                TypeCasts.asMutableMap(this.map).remove(removed);
            }

            this.currentValue = null;
            this.canRemove = false;
            // The iterator's own removal changed modCount, so it is resynced here to keep the next
            // call from failing.
            this.expectedModCount = this.map.modCount;
            return;
        }

        // Reached when remove() follows another remove() or comes before any next().
        StateErrors.illegalState();
    }
}

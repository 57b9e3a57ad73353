/*
 * Keeps a tree of ObserverNodes under the root observers group. Each node is keyed by a
 * SubscriptionKey and tagged with the pointer ids that registered it. registerKeys adds a path of
 * keys to the tree, dispatch runs an input batch through it in two passes, and refresh and
 * unregisterKey change it. While dispatch runs, isDispatching makes refresh and unregisterKey
 * record their work in flags and pendingRemovals instead, and dispatch applies that work after
 * both passes finish.
 */
package unnamed;

import java.util.List;

public final class SubscriptionManager {
    public final CoordinateOwner owner;
    /**
     * Keys queued by unregisterKey during a dispatch, removed in queue order once it ends.
     */
    public final ObjectList pendingRemovals;
    public boolean hasPendingRefresh = false;
    public boolean hasPendingFlush = false;
    public boolean hasPendingRemovals = false;
    public final ObserverGroup observers = new ObserverGroup();
    /**
     * Scratch map from pointer id to the nodes registerKeys touched for it. It is cleared at the
     * end of every registerKeys call.
     */
    public final LongObjectMap versionBuckets = new LongObjectMap(10);
    /**
     * True only between the two dispatch passes and cleanup. Other methods check it to defer
     * changes to the tree.
     */
    public boolean isDispatching = false;

    public SubscriptionManager(CoordinateOwner coordinateOwner) {
        this.owner = coordinateOwner;
        this.pendingRemovals = new ObjectList();
    }

    /**
     * Example: with the tree root→A→C, a call with keys [A, B] and id 5 reuses A, marks it active
     * and adds 5. B is missing among A's children, so a new node B is created under A carrying id
     * 5.
     */
    public final void registerKeys(List list, boolean prune, long j) {
        boolean reuseExisting = true;
        int size = list.size();
        LongObjectMap buckets = this.versionBuckets;
        ObserverGroup root = this.observers;
        ObserverGroup parent = root;
        for (int i = 0; i < size; i++) {
            SubscriptionKey key = (SubscriptionKey) list.get(i);
            // Keys without subscriptionsBlock are skipped entirely and leave parent unchanged, so
            // the next blocking key attaches at the same level.
            if (key.subscriptionsBlock) {
                // Every blocking key gets a fresh self-subscription, whether its node is reused or
                // newly created.
                key.selfSubscription = new IndexedCallback(1, this, key);
                ObserverNode node = null;
                if (reuseExisting) {
                    ObjectVector children = parent.children;
                    Object[] items = children.items;
                    int count = children.size;
                    // Linear scan of the current parent's children; the first child with an equal
                    // key is reused.
                    for (int i3 = 0; i3 < count; i3++) {
                        ObserverNode candidate = (ObserverNode) items[i3];
                        if (candidate.key.equals(key)) {
                            node = candidate;
                            break;
                        }
                    }
                    if (node != null) {
                        node.isActive = true;
                        node.pointerIds.add(j);
                        // With prune set, each touched node is recorded under id j so the pass
                        // below can compare against it.
                        if (prune) {
                            ObjectList bucket = (ObjectList) buckets.get(j);
                            if (bucket == null) {
                                bucket = new ObjectList();
                                buckets.put(bucket, j);
                            }
                            bucket.add(node);
                        }
                    } else {
                        // After one miss, each later key gets a new node, since a freshly created
                        // parent has no children to match.
                        reuseExisting = false;
                    }
                }
                if (node == null) {
                    node = new ObserverNode(key);
                    node.pointerIds.add(j);
                    if (prune) {
                        ObjectList bucket = (ObjectList) buckets.get(j);
                        if (bucket == null) {
                            bucket = new ObjectList();
                            buckets.put(bucket, j);
                        }
                        bucket.add(node);
                    }
                    parent.children.add(node);
                }
                // Descending to the node, reused or new, makes the next key in the list its child.
                parent = node;
            }
        }
        // For each pointer id recorded above, every top-level node prunes that id against the
        // bucket of nodes that received it in this call.
        if (prune) {
            long[] keys = buckets.keys;
            Object[] values = buckets.values;
            long[] metadata = buckets.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i4 = 0;
                // walks the map's control bytes eight slots at a time, visiting occupied slots only
                while (true) {
                    long j2 = metadata[i4];
                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i5 = 8 - ((~(i4 - length)) >>> 31);
                        for (int i6 = 0; i6 < i5; i6++) {
                            if ((255 & j2) < 128) {
                                int i7 = (i4 << 3) + i6;
                                long j3 = keys[i7];
                                ObjectList bucket = (ObjectList) values[i7];
                                ObjectVector rootChildren = root.children;
                                Object[] items = rootChildren.items;
                                int count = rootChildren.size;
                                for (int i9 = 0; i9 < count; i9++) {
                                    ((ObserverNode) items[i9]).pruneIds(j3, bucket);
                                }
                            }
                            j2 >>= 8;
                        }
                        if (i5 != 8) {
                            break;
                        }
                    }
                    if (i4 == length) {
                        break;
                    }
                    i4++;
                }
            }
        }
        // Clearing here keeps the map empty between calls; when prune is false it was never
        // filled.
        buckets.clear();
    }

    public final boolean dispatch(InputEventBatch event, boolean inBounds) {
        ObserverGroup root = this.observers;
        ObjectVector children = root.children;
        // If the root declines to build its cache, dispatch returns false without setting
        // isDispatching, so deferred work stays queued.
        if (!root.buildCache((ChangeMap) event.changes, this.owner, event, inBounds)) {
            return false;
        }
        // From here until the flag is cleared, unregisterKey and refresh only queue their work.
        this.isDispatching = true;
        Object[] items = children.items;
        int count = children.size;
        boolean mainHandled = false;
        for (int i2 = 0; i2 < count; i2++) {
            // The child's dispatchMain is called before the || test, so every child runs even
            // after an earlier one has handled the batch.
            mainHandled = ((ObserverNode) items[i2]).dispatchMain(event, inBounds) || mainHandled;
        }
        Object[] items2 = children.items;
        int count2 = children.size;
        boolean finalHandled = false;
        // The final pass starts only after every child has finished the main pass, and the same
        // ordering keeps each call from being skipped.
        for (int i4 = 0; i4 < count2; i4++) {
            finalHandled = ((ObserverNode) items2[i4]).dispatchFinal(event) || finalHandled;
        }
        root.cleanUp(event);
        boolean handled = mainHandled || finalHandled;
        // The flag is cleared before the deferred work runs, so unregisterKey and refresh now act
        // at once instead of queuing again.
        this.isDispatching = false;
        if (this.hasPendingRemovals) {
            this.hasPendingRemovals = false;
            ObjectList removals = this.pendingRemovals;
            int removalCount = removals.size;
            for (int i6 = 0; i6 < removalCount; i6++) {
                unregisterKey((SubscriptionKey) removals.get(i6));
            }
            removals.clear();
        }
        if (this.hasPendingRefresh) {
            this.hasPendingRefresh = false;
            refresh();
        }
        if (this.hasPendingFlush) {
            this.hasPendingFlush = false;
            root.children.clear();
        }
        return handled;
    }

    /**
     * During a dispatch this only sets hasPendingRefresh, and dispatch calls it again after the
     * passes.
     */
    public final void refresh() {
        if (this.isDispatching) {
            this.hasPendingRefresh = true;
            return;
        }
        ObserverGroup root = this.observers;
        ObjectVector children = root.children;
        Object[] items = children.items;
        int count = children.size;
        // Each top-level node is cancelled before the root's children are dropped.
        for (int i2 = 0; i2 < count; i2++) {
            ((ObserverNode) items[i2]).cancel();
        }
        if (this.hasPendingFlush) {
            this.hasPendingFlush = true;
        } else {
            root.children.clear();
        }
    }

    /**
     * Outside a dispatch, removes every node at any depth whose key equals the given key and
     * cancels it. Its subtree is neither searched nor kept, because the removed node is never
     * pushed onto the stack.
     */
    public final void unregisterKey(SubscriptionKey key) {
        if (this.isDispatching) {
            this.hasPendingRemovals = true;
            this.pendingRemovals.add(key);
            return;
        }
        final ObserverGroup root = this.observers;
        final ObjectList stack = root.stack;
        // The root's reusable stack is cleared first, so nothing left from an earlier walk is
        // visited.
        stack.clear();
        stack.add(root);
        while (stack.isNotEmpty()) {
            ObserverGroup group = (ObserverGroup) stack.removeAt(stack.size - 1);
            int i = 0;
            while (true) {
                ObjectVector children = group.children;
                if (i >= children.size) {
                    break;
                }
                ObserverNode node = (ObserverNode) children.items[i];
                if (node.key.equals(key)) {
                    // i is not advanced after a removal, because the next child has shifted into
                    // this index.
                    group.children.remove(node);
                    node.cancel();
                } else {
                    stack.add(node);
                    i++;
                }
            }
        }
    }
}

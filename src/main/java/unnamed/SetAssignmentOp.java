/*
 * Change operation that records the tracker's active set against an entry. It wraps the set,
 * stores it in a lazily created scope map and pushes a matching pending scope entry.
 */
package unnamed;

import java.util.Set;

public final class SetAssignmentOp extends ChangeOperation {
    public static final SetAssignmentOp DEFAULT = new SetAssignmentOp(0, 1, 1);

    @Override
    public final void apply(OperationArgs args, OperationTarget target, SlotEditor slots, ChangeTracker tracker, OperationContext context) {
        // The entry comes from the first object argument.
        EntrySource entry = (EntrySource) args.getObject(0);
        Set set = (Set) tracker.activeSet;
        // When no set is active, the operation changes nothing.
        if (set != null) {
            ScopeSet registers = new ScopeSet(set);
            ScopeMap scopeMap = (ScopeMap) tracker.scopeMap;
            // The scope map is created on first use and kept on the tracker for later operations.
            if (scopeMap == null) {
                long[] emptyLongs = ArrayConstants.emptyLongs;
                scopeMap = new ScopeMap();
                tracker.scopeMap = scopeMap;
            }
            scopeMap.put(entry, registers);
            ((ArrayStack) tracker.pending).push(new ScopeEntry(registers, -1));
        }
    }

    public SetAssignmentOp(int first, int second, int third) {
        super(first, second, third);
    }
}

/*
 * A modifier that can be searched and folded, and joined with others into a CombinedModifier.
 */
package unnamed;

public interface ElementModifier {
    boolean anyMatch(ElementPredicate predicate);

    Object foldElements(Object initial, SuspendFunction2 operation);

    default ElementModifier combineWith(ElementModifier other) {
        // Joining EmptyModifier.INSTANCE returns this itself; otherwise this comes first in the
        // pair.
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}

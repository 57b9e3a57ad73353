/*
 * Substitutes type arguments by position. A key whose owner's descriptor is an IndexedParameter is
 * looked up by its index. The matching resolved entry is returned only if the candidate at that
 * index has the same type identity. Any other key gives null.
 */
package unnamed;

public final class IndexedResolver extends ArgumentSubstitution {
    public final IndexedParameter[] candidates;
    public final ResolvedArgument[] resolved;
    public final boolean strict;

    public IndexedResolver(IndexedParameter[] candidates, ResolvedArgument[] resolved, boolean strict) {
        // getClass() makes a null array fail at construction with a NullPointerException.
        candidates.getClass();
        resolved.getClass();
        this.candidates = candidates;
        this.resolved = resolved;
        this.strict = strict;
    }

    @Override // unnamed.ArgumentSubstitution
    public final boolean isStrict() {
        return this.strict;
    }

    @Override // unnamed.ArgumentSubstitution
    public final ResolvedArgument get(TypeKey key) {
        IndexedParameter parameter;
        Descriptor descriptor = key.getOwner().getDescriptor();
        if (descriptor instanceof IndexedParameter) {
            parameter = (IndexedParameter) descriptor;
        } else {
            parameter = null;
        }
        if (parameter == null) {
            return null;
        }
        // An index past the candidates, such as 3 with two candidates, gives null. Because
        // indexing is bounded by candidates.length, resolved must be at least as long as
        // candidates.
        int index = parameter.getIndex();
        IndexedParameter[] candidates = this.candidates;
        // only resolve when the parameter at that position is the same one
        if (index < candidates.length && ColumnLayouts.areEqual(candidates[index].typeIdentity(), parameter.typeIdentity())) {
            return this.resolved[index];
        }
        return null;
    }

    @Override // unnamed.ArgumentSubstitution
    public final boolean isEmpty() {
        // Emptiness depends only on resolved; candidates is not consulted.
        return this.resolved.length == 0;
    }
}

/*
 * Measure policy that records the latest incoming constraints in a state holder and places its
 * child at the child's own measured size.
 */
package unnamed;

public final class ResizableMeasurePolicy implements su7, dm4 {
    public final m38 sizeHolder;

    public ResizableMeasurePolicy() {
        long j = x19.a;
        this.sizeHolder = efa.c(new ij1(j));
    }

    @Override
    public final c85 c(f85 scope, x75 measurable, long constraints) {
        // Constraints are stored before measuring, so readers of sizeHolder see the values from
        // the most recent pass.
        this.sizeHolder.k(null, new ij1(constraints));
        ag6 placeable = measurable.z(constraints);
        return scope.E(placeable.a, placeable.b, em2.a, new gh(placeable, 3));
    }

    @Override
    public final Object e(dz6 source) {
        return du8.k(new b60(this.sizeHolder, 1), source);
    }
}

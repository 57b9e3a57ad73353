/*
 * Supplies all four intrinsic-size queries as defaults over one abstract measure method, so an
 * implementer writes only measure. Each query wraps the target in an IntrinsicProbe recording min
 * or max and width or height, and builds constraints from the given size. It then measures within
 * a wrapper that carries the scope's layout direction and reads back only the queried dimension.
 */
package unnamed;

public interface IntrinsicMeasurer extends ModifierNodeBase {
    default int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicTarget target, int i) {
        Dimension dimension = Dimension.Height;
        Extremum extremum = Extremum.Max;
        IntrinsicProbe probe = new IntrinsicProbe(target, extremum, dimension, 2);
        // Height queries put the size in the second argument of ConstraintsFactory.create; the
        // width queries below put it in the fourth.
        long constraints = ConstraintsFactory.create(0, i, 0, 0, 13);
        DirectionMode layoutDirection = scope.getLayoutDirection();
        // Only the outcome's height is read; its width is ignored. The wrapper, not the bare
        // scope, is passed, so measure sees the layout direction taken from the scope.
        return measure(new IntrinsicScopeWrapper(scope, layoutDirection), probe, constraints).getHeight();
    }

    MeasureOutcome measure(MeasureContext context, IntrinsicTarget target, long constraints);

    default int minIntrinsicHeight(IntrinsicScope scope, IntrinsicTarget target, int i) {
        Dimension dimension = Dimension.Height;
        Extremum extremum = Extremum.Min;
        IntrinsicProbe probe = new IntrinsicProbe(target, extremum, dimension, 2);
        long constraints = ConstraintsFactory.create(0, i, 0, 0, 13);
        DirectionMode layoutDirection = scope.getLayoutDirection();
        return measure(new IntrinsicScopeWrapper(scope, layoutDirection), probe, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicTarget target, int i) {
        Dimension dimension = Dimension.Width;
        Extremum extremum = Extremum.Max;
        IntrinsicProbe probe = new IntrinsicProbe(target, extremum, dimension, 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, i, 7);
        DirectionMode layoutDirection = scope.getLayoutDirection();
        // The width queries return the outcome's width and ignore its height.
        return measure(new IntrinsicScopeWrapper(scope, layoutDirection), probe, constraints).getWidth();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, IntrinsicTarget target, int i) {
        Dimension dimension = Dimension.Width;
        Extremum extremum = Extremum.Min;
        IntrinsicProbe probe = new IntrinsicProbe(target, extremum, dimension, 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, i, 7);
        DirectionMode layoutDirection = scope.getLayoutDirection();
        return measure(new IntrinsicScopeWrapper(scope, layoutDirection), probe, constraints).getWidth();
    }
}

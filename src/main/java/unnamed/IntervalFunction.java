/*
 * Function that reads a MeasuredNode's measured width and height, packs them into one long through
 * PackedSize and returns the unit value. The mode is stored but both branches run the same steps,
 * and source and target are only null-checked through getClass().
 */
package unnamed;

public final class IntervalFunction implements ObjectFunction {
    public final int mode;
    public final IntervalSource source;
    public final IntervalTarget target;

    public IntervalFunction(IntervalSource intervalSource, IntervalTarget intervalTarget, int mode) {
        this.mode = mode;
        this.source = intervalSource;
        this.target = intervalTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                MeasuredNode node = (MeasuredNode) obj;
                int width = 0;
                int height;
                // A null node yields a 0-by-0 size, and the target is then not checked at all.
                if (node != null) {
                    this.target.getClass();
                    width = node.getMeasuredWidth();
                    height = node.getMeasuredHeight();
                } else {
                    height = 0;
                }
                // PackedSize.pack combines width and height into one long before it is wrapped.
                long packed = PackedSize.pack(width, height);
                new PackedSize(packed);
                this.source.getClass();
                return UnitValue.INSTANCE;
            }
            default: {
                MeasuredNode node2 = (MeasuredNode) obj;
                int width2 = 0;
                int height2;
                if (node2 != null) {
                    this.target.getClass();
                    width2 = node2.getMeasuredWidth();
                    height2 = node2.getMeasuredHeight();
                } else {
                    height2 = 0;
                }
                long packed2 = PackedSize.pack(width2, height2);
                new PackedSize(packed2);
                this.source.getClass();
                return UnitValue.INSTANCE;
            }
        }
    }
}

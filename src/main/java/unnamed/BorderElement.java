/*
 * Immutable modifier element for a border with five settings: fill flag, width, color, shape and
 * clip flag. The constructor fills in a missing shape from the width. create turns the stored
 * values into a BorderModifierNode. equals and hashCode both cover all five fields, so two
 * elements with the same settings compare equal.
 */
package unnamed;

public final class BorderElement implements ModifierElement {
    public final boolean fillEnabled;
    public final float width;
    public final long color;
    public final ShapeSpec shape;
    public final boolean clipToShape;

    public BorderElement(boolean fillEnabled, float width, long color, ShapeSpec shape, boolean clipToShape) {
        // A null shape is derived from width: a NaN width gives no radius, and when no shape
        // results, MathUtils.DEFAULT is used.
        if (shape == null) {
            DpValue radius = new DpValue(width);
            if (DpValue.isEqual(width, Float.NaN)) {
                radius = null;
            }
            if (radius != null) {
                shape = ShapeFactory.fromRadius(radius.value);
            } else {
                shape = null;
            }
            if (shape == null) {
                shape = MathUtils.DEFAULT;
            }
        }
        this.fillEnabled = fillEnabled;
        this.width = width;
        this.color = color;
        this.shape = shape;
        this.clipToShape = clipToShape;
    }

    @Override
    public final DrawModifierNode create(DrawScope scope) {
        // The painter factory receives this whole element, so color reaches the node through the
        // factory and is not passed to the node constructor.
        PainterFactory lambda = new PainterFactory(1, this);
        ShapeSpec shape = this.shape;
        boolean clipToShape = this.clipToShape;
        boolean fillEnabled = this.fillEnabled;
        float width = this.width;
        return new BorderModifierNode(scope, fillEnabled, width, lambda, shape, clipToShape);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BorderElement) {
            BorderElement other = (BorderElement) o;
            boolean fillEnabled = other.fillEnabled;
            // Width and color are compared with their own equality helpers, and shape with its
            // equals.
            if (this.fillEnabled == fillEnabled && DpValue.isEqual(width, other.width) && LongUtils.isEqual(color, other.color) && shape.equals(other.shape) && clipToShape == other.clipToShape) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(fillEnabled) * 31;
        int partial = HashUtils.combine(StringFormatter.hashFloat(width, hash, 961), 31, color);
        int shapeHash = ComposeUpdater.mix(ComposeUpdater.mix(ComposeUpdater.mix((this.shape.hashCode() + partial) * 31, 31, true), 31, this.clipToShape), 31, true);
        return Boolean.hashCode(true) + shapeHash;
    }
}

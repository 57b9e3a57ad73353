/*
 * Describes a one-pixel border drawn in a given shape as a Compose modifier element that makes and
 * refreshes a BorderedShapeNode. The width is always 1.0f, so equality compares only color, brush
 * and shape. On update, the node's shape is invalidated only when the shape changed, while the
 * draw is invalidated on every update.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

internal class BorderedShapeModifier(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val shape: Shape,
) : ModifierNodeElement<BorderedShapeNode>() {
    override fun create() = BorderedShapeNode().apply {
        borderColor = color; borderWidth = 1.0f; borderBrush = brush; borderShape = shape
        // Packed NaN width and height: no size known yet
        lastSize = 9205357640488583168L
    }
    override fun update(node: BorderedShapeNode) {
        node.borderColor = color; node.borderBrush = brush; node.borderWidth = 1.0f
        // Shapes that are equal by equals() skip the shape invalidation, so a shape whose equals
        // ignores its geometry would keep a stale outline.
        if (node.borderShape != shape) { node.borderShape = shape; ContextHolder.invalidateShape(node) }
        Logger2.invalidateDraw(node)
    }
    override fun equals(other: Any?): Boolean {
        val o = other as? BorderedShapeModifier ?: return false
        return color == o.color && brush == o.brush && shape == o.shape
    }
    /**
     * The constant 1.0f width is mixed in so the hash follows the fields create() sets, and it
     * agrees with equals() because the width never varies.
     */
    override fun hashCode() = ((color.hashCode() * 31 + (brush?.hashCode() ?: 0)) * 31 + 1.0f.hashCode()) * 31 + shape.hashCode()
}

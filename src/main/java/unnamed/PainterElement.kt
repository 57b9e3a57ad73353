/*
 * Describes a painter-drawn element and keeps a PainterNode in step with it. createNode copies
 * every field into a new node, always with sizeToIntrinsics true. update copies the fields into an
 * existing node and decides how much to invalidate. equals, hashCode and toString cover the same
 * fields, with sizeToIntrinsics as the constant true.
 */
package unnamed

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : ModifierElement() {

    override fun createNode(): ModifierNode {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    /**
     * alpha is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        return ObjectUtils.equal(painter, other.painter)
                && ObjectUtils.equal(alignment, other.alignment)
                && ObjectUtils.equal(contentScale, other.contentScale)
                && java.lang.Float.compare(alpha, other.alpha) == 0
                && ObjectUtils.equal(colorFilter, other.colorFilter)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = HashUtils.combineBoolean(result * 31, 31, true)
        result = FloatHashUtils.combineFloat(
            alpha,
            ((result + alignment.hashCode()) * 31 + contentScale.hashCode()) * 31,
            31
        )
        return result + (colorFilter?.hashCode() ?: 0)
    }

    override fun update(node: ModifierNode) {
        val painterNode = node as PainterNode
        // Must be computed before the painter is overwritten, because it compares the node's old
        // painter with the new one; for example, 100x100 to 100x100 skips re-measuring, while
        // 100x100 to 200x100 forces it.
        val invalidateLayout = !(painterNode.sizeToIntrinsics &&
                SizeUtils.isSame(painterNode.painter.intrinsicSize(), painter.intrinsicSize()))
        painterNode.painter = painter
        painterNode.sizeToIntrinsics = true
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = alpha
        painterNode.colorFilter = colorFilter
        if (invalidateLayout) {
            NodeInvalidator.invalidateMeasure(painterNode)
        }
        // Drawing is invalidated on every update, even when nothing changed.
        DrawInvalidator.invalidateDraw(painterNode)
    }

    override fun toString(): String {
        return "PainterElement(painter=" +
                painter + ", sizeToIntrinsics=" +
                true + ", alignment=" +
                alignment + ", contentScale=" +
                contentScale + ", alpha=" +
                alpha + ", colorFilter=" +
                colorFilter + ")"
    }
}

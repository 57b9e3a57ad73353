/*
 * Describes an indicator line for a text field and keeps a live IndicatorLineNode in step with it.
 * createNode builds the node once. update later compares each field with the node, copies any
 * changes and calls invalidateDraw once if a drawn value changed. A new interaction source cancels
 * the node's collector job and launches a fresh InteractionCollector. The focused and unfocused
 * thicknesses are fixed at 2 and 1, and equals, hashCode and toString include those constants and
 * isError=false.
 */
package unnamed

class IndicatorLineElement(
    val enabled: Boolean,
    val interactionSource: InteractionSource,
    val colors: IndicatorColors,
    val textFieldShape: Shape?,
) : ModifierElement() {

    override fun update(node: ModifierNode) {
        var invalidation = false
        val indicatorNode = node as IndicatorLineNode
        if (indicatorNode.enabled != enabled) {
            indicatorNode.enabled = enabled
            invalidation = true
        }
        // Compared by identity, so an equal but distinct source still restarts the collector; this
        // change alone does not set invalidation.
        if (indicatorNode.interactionSource !== interactionSource) {
            indicatorNode.interactionSource = interactionSource
            indicatorNode.job?.cancel(null)
            indicatorNode.job = CoroutineBuilders.launchJob(
                indicatorNode.coroutineScope(),
                null,
                null,
                InteractionCollector(indicatorNode, null, 3),
                3
            )
        }
        if (indicatorNode.colors != colors) {
            indicatorNode.colors = colors
            invalidation = true
        }
        // A shape change also invalidates the measurer, not only the drawing.
        if (indicatorNode.textFieldShape != textFieldShape) {
            if (indicatorNode.textFieldShape != textFieldShape) {
                indicatorNode.textFieldShape = textFieldShape
                indicatorNode.measurer.invalidate()
            }
            invalidation = true
        }
        // Both thicknesses are reset to 2 and 1 if the node holds anything else; for example, a
        // node with thickness 3 is set back to 2 and redrawn.
        if (!DpUtils.isEqual(indicatorNode.thickness, 2.0f)) {
            indicatorNode.thickness = 2.0f
            invalidation = true
        }
        if (!DpUtils.isEqual(indicatorNode.unfocusedThickness, 1.0f)) {
            indicatorNode.unfocusedThickness = 1.0f
            invalidation = true
        }
        if (invalidation) {
            indicatorNode.invalidateDraw()
        }
    }

    override fun createNode(): ModifierNode = IndicatorLineNode(
        enabled,
        interactionSource,
        colors,
        textFieldShape,
    )

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorLineElement) return false
        return enabled == other.enabled &&
                ObjectUtils.equal(interactionSource, other.interactionSource) &&
                colors == other.colors &&
                ObjectUtils.equal(textFieldShape, other.textFieldShape) &&
                DpUtils.isEqual(2.0f, 2.0f) &&
                DpUtils.isEqual(1.0f, 1.0f)
    }

    /**
     * Mixes the same fields that equals compares, plus the constant false and both thicknesses, so
     * equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = HashUtils.combineBoolean(
            result * 31, 31,
            false
        )
        result = FloatHashUtils.combineFloat(
            2.0f,
            ((
                    (result + interactionSource.hashCode()) * 31 +
                            colors.hashCode()) * 31 +
                    (textFieldShape?.hashCode() ?: 0)) * 31,
            31
        )
        result = java.lang.Float.hashCode(1.0f) + result
        return result
    }

    override fun toString(): String {
        val focusedThickness = DpUtils.asString(2.0f)
        val unfocusedThickness = DpUtils.asString(1.0f)
        return StringBuilderUtil.join(
            StringBuilder(
                "IndicatorLineElement(enabled=" + enabled +
                        ", isError=false" +
                        ", interactionSource=" + interactionSource +
                        ", colors=" + colors +
                        ", textFieldShape=" + textFieldShape +
                        ", focusedIndicatorLineThickness="
            ),
            focusedThickness,
            ", unfocusedIndicatorLineThickness=",
            unfocusedThickness,
            ")"
        )
    }
}

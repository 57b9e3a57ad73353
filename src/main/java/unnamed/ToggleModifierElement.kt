/*
 * Node element for ToggleNode: it equals another when enabled matches and state is the same
 * instance, and update copies both values onto the reused node.
 */
package unnamed

class ToggleModifierElement(
    val state: EventCallback,
    val enabled: Boolean
) : NodeElement(), ElementMarker {

    override fun create(): ElementNode = ToggleNode(enabled, false, state)

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is ToggleModifierElement && enabled == other.enabled && state === other.state
        }
        return true
    }

    override final fun update(node: ElementNode) {
        (node as ToggleNode).let {
            it.enabled = enabled
            it.state = state
        }
    }

    override fun hashCode(): Int = enabled.hashCode() * 31 + state.hashCode()

}

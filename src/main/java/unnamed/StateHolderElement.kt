/*
 * Keeps a StateHolderNode's holder pointing at the current StateHolder. Elements compare and hash
 * by that holder alone, and update just reassigns it without invalidating anything.
 */
package unnamed

internal class StateHolderElement(
    val state: StateHolder,
) : ModifierElement() {

    override fun createNode(): ModifierNode = StateHolderNode().apply {
        holder = state
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? StateHolderElement ?: return false
        return ObjectUtils.equal(state, element.state)
    }

    override fun update(node: ModifierNode) {
        (node as StateHolderNode).run {
            holder = state
        }
    }

    override fun hashCode(): Int = state.hashCode()
}

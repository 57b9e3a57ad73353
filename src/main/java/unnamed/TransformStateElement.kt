/*
 * Node element holding a Task2; two elements are equal only when they hold the same Task2
 * instance, and update moves the new state onto the existing TransformStateNode.
 */
package unnamed

internal class TransformStateElement(
    val state: Task2
) : NodeElement() {

    override fun create(): ElementNode = TransformStateNode(state)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransformStateElement) {
            return false
        }
        return state === other.state
    }

    override final fun update(node: ElementNode) {
        (node as TransformStateNode).state = state
    }

    override fun hashCode(): Int = state.hashCode()

}

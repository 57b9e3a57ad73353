package unnamed

// Element without parameters; one shared instance, nothing to update on its node
internal object StatelessModifierElement : NodeElement() {

    override fun create(): ElementNode = StatelessNode()

    /**
     * Only one instance exists, so identity is the whole equality test.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun update(node: ElementNode) {
        // The cast only checks the node type; nothing is copied.
        node as StatelessNode
    }

    override fun hashCode(): Int = -1929324230

}

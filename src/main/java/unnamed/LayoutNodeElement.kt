/*
 * Builds a ProvidedNode around a delegate that the provider makes from the source, and on update
 * swaps in a freshly created delegate. Two elements are equal when both source and provider are
 * equal, and hashCode combines the same two fields.
 */
package unnamed

private class LayoutNodeElement(public val source: NodeSource, public val provider: NodeProvider) : NodeElement() {
    public override fun create(): ElementNode {
        val c = provider.createDelegate(source)
        val node = ProvidedNode()
        node.delegate = c
        node.attachDelegate(c)
        return node
    }

    public override fun update(target: ElementNode) {
        val node = target as ProvidedNode
        val c = provider.createDelegate(source)
        // The old delegate is detached while node.delegate still points to it; after the
        // assignment it could no longer be reached.
        node.detachDelegate(node.delegate)
        node.delegate = c
        node.attachDelegate(c)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LayoutNodeElement) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (provider != other.provider) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return source.hashCode() * 31 + provider.hashCode()
    }

}

/*
 * Node whose initialize step is handed to its root's child after that child is passed to
 * NodeRoot.ensureReady.
 */
package unnamed;

public abstract class ChildNodeBase extends NodeBase {
    public ChildNodeBase(NodeRoot root) {
        super(root);
    }

    @Override
    public final void initialize() {
        ChildNode child = ((NodeRoot) this.owner).child;
        NodeRoot.ensureReady(child);
        child.initialize();
    }
}

/*
 * Operations on tree nodes: fetching a node by index, combining two entries, setting an entry's
 * value and inserting an entry under a key.
 */
package unnamed;

public interface TreeNodeOps {
    TreeNode getNodeAt(NodeSource source, int index);

    NodeEntry combine(TreeNode node, NodeEntry first, NodeEntry second);

    void setEntry(TreeNode node, NodeEntry entry, Object value);

    NodeEntry insertEntry(TreeNode node, Object key, int part, NodeEntry entry);
}

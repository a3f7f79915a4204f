/*
 * Extends TreeNode with indexed access to child nodes, each returned as a TreeNode.
 */
package unnamed;

public abstract interface ChildProvider extends TreeNode {
    public abstract TreeNode childAt(int index);
}

package unnamed;

/**
 * A node of a tree; ChildProvider adds access to its children.
 */
public interface TreeNode {
}

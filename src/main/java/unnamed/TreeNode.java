package unnamed;

/** A node of a tree, of a kind. */
public interface TreeNode {
    NodeKind getKind();
}

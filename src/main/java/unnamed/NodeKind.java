package unnamed;

/** What a tree node is. */
public interface NodeKind {
}

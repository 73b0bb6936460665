package unnamed;

/** A node of a rope of bytes. */
public abstract class Node {
}

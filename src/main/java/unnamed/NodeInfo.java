package unnamed;

/** An accessibility node. */
public final class NodeInfo {
}

package unnamed;

/** A callable's receiver parameter. */
public final class ReceiverParameter {
}

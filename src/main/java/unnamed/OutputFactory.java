package unnamed;

/** Makes a session\u0027s outputs. */
public final class OutputFactory {
}

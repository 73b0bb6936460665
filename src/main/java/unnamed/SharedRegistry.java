package unnamed;

/** A registry shared by the handlers. */
public final class SharedRegistry {
}

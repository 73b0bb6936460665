package unnamed;

/** A component host. */
public final class ComponentHost {
}

package unnamed;

/** The creation-extras key of the default arguments bundle. */
public final class DefaultArgsKey {
}

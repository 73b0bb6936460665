package unnamed;

/** A decoded resource. */
public interface CachedResource {
}

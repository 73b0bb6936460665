package unnamed;

/** Finds the data of a class by its key. */
public interface NodeResolver {
  Resolved resolve(ResolveKey key);
}

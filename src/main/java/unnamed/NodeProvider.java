package unnamed;

/** Provides accessibility nodes. */
public interface NodeProvider {
}

package unnamed;

/** Builds a model loader from the loaders registered so far. */
public interface LoaderFactory {
    /**
     * Builds from the registry it is given; each call returns the loader it builds.
     */
    Loader build(CryptoObjectWrapper factory);
}

package unnamed;

/** A view model owner with default creation extras. */
public interface HasDefaultFactory {
    /**
     * Implementations choose the extras; nothing here prevents null.
     */
    CreationExtrasBase getDefaultCreationExtras();
}

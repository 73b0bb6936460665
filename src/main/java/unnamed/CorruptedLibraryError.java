package unnamed;

/** A native library whose file or name is corrupted. */
public final class CorruptedLibraryError extends LibraryLoadError {
    /**
     * Carries the library name and a message describing the corruption.
     */
    public CorruptedLibraryError(String libraryName, String message) {
        super(libraryName, message);
    }
}

package unnamed;

/** A native library that failed to load, by name. */
public class LibraryLoadError extends UnsatisfiedLinkError {
    public final String libraryName;

    /**
     * This is an Error, so catch (Exception) never catches it.
     */
    public LibraryLoadError(String libraryName, String message) {
        super(message);
        this.libraryName = libraryName;
    }
}

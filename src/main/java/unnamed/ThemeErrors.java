package unnamed;

/** Failures of an app theme. */
public final class ThemeErrors {
    private ThemeErrors() {}

    public static void failFormatted(String format, Object[] args) {
        // Always throws IllegalArgumentException; a bad format throws its IllegalFormatException
        // subclass first.
        throw new IllegalArgumentException(String.format(format, args));
    }
}

package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {}

    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}

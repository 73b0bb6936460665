package unnamed;

/** Reports a state the code can't go on from, by throwing IllegalStateException. */
public final class IllegalStateLogger {
    private IllegalStateLogger() {}

    public static void warn(String message) {
        // warn throws just like fail, so no method here returns normally.
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure() {
        throw new IllegalStateException();
    }
}

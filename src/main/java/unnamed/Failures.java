package unnamed;

public final class Failures {
    private Failures() {}

    /** Fails with the message and the class's description appended: "..., class X". */
    public static void fail(StringBuilder message, String classDescription) {
        // Appends to the caller's builder itself, so the message object changes too.
        throw new IllegalStateException(message.append(", ").append(classDescription).toString());
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}

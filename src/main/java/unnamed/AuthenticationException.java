package unnamed;

/** The user could not be authenticated; the code tells why (0 when no result came). */
public class AuthenticationException extends Exception {
    public final int code;

    public AuthenticationException(String message, int code) {
        super(message);
        // Kept so callers can branch on the cause.
        this.code = code;
    }
}

package unnamed;

/** The platform's codec list could not be read. */
public class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        // A fixed message; the platform failure is kept as the cause.
        super("Failed to query underlying media codecs", cause);
    }
}

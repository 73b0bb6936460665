package unnamed;

/** A media metadata value is missing. */
public class MetadataException extends Exception {
    /**
     * Keeps the cause, so the failure behind the missing value shows in the trace.
     */
    public MetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}

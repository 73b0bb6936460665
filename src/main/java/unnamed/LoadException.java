package unnamed;

/** Why an image load failed. */
public class LoadException extends Exception {
    /**
     * Carries only a message, and no cause is attached.
     */
    public LoadException(String message) {
        super(message);
    }
}

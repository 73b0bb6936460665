package unnamed;

/** A module that the app does not have. */
public class MissingModuleException extends RuntimeException {
    public MissingModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}

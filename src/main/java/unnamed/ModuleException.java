package unnamed;

/** A module error identified by its code. */
public class ModuleException extends RuntimeException {
  public final int code;

  public ModuleException(int code) {
    // The code goes into the message, e.g. code 5 gives "Module error 5".
    super("Module error " + code);
    this.code = code;
  }

  public ModuleException(String message, Throwable cause) {
    super(message, cause);
    this.code = 0;
  }
}

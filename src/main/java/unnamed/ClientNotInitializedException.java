package unnamed;

/** Thrown when the Health Connect client is used before it is initialized. */
public class ClientNotInitializedException extends Exception {
  public ClientNotInitializedException() {
    // The message is fixed, and no cause is recorded.
    super("Health Connect client is not initialized");
  }
}

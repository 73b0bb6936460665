/*
 * Holds one module callback, set once when constructed.
 */
package unnamed;

public final class CallbackWrapper {
  public final ModuleCallback callback;

  public CallbackWrapper(ModuleCallback callback) {
    this.callback = callback;
  }
}

package unnamed;

/** A module together with the app context it runs in. */
public final class ModuleHolder {
  /**
   * Set once in the constructor; the holder never replaces it.
   */
  public final AppContextHandle appContext;

  public ModuleHolder(AppContextHandle appContext) {
    this.appContext = appContext;
  }
}

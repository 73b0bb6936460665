package unnamed;

public final class ModuleWrapper {
  public final AppContextHandle appContext;

  public ModuleWrapper(AppContextHandle appContext) {
    this.appContext = appContext;
  }
}

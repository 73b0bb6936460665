package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

/** Holds one module under its name, and builds its JS object once. */
public class ModuleContext {
  public final ExpoModuleHolder module;
  private final String name;
  public boolean initialized;

  /**
   * The name is fixed at construction, so getName always returns the same string.
   */
  public ModuleContext(ExpoModuleHolder module, String name) {
    this.module = module;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  // Registers the module's name on the decorators, for the runtime it is installed in.
  public static void decorateModule(
      ModuleContext holder, JSDecoratorsBridgingObject decorators, AppContextHandle appContext, RuntimeHolder runtime) {
    // The module's JS object gets its name from this constant.
    decorators.registerConstant("name", holder.getName());
  }
}

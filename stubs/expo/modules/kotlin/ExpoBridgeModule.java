// Stand-in for expo-modules-core's ExpoBridgeModule.
package expo.modules.kotlin;

public class ExpoBridgeModule {
  public final Object appContext;

  public ExpoBridgeModule(Object appContext) {
    this.appContext = appContext;
  }

  // The module's app context.
  public static Object getAppContext(ExpoBridgeModule module) {
    return module.appContext;
  }
}

package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/** The modules' shared app context: the React context and the scope their work runs in. */
public class AppContextHandle {
  public final ReactApplicationContext reactContext;
  /**
   * Not final: the scope can be replaced after construction.
   */
  public CoroutineContextHolder scope;
  /**
   * Keeps interfaces in the order they were registered.
   */
  public final java.util.LinkedHashMap<Class<?>, Object> registeredInterfaces = new java.util.LinkedHashMap<>();

  public AppContextHandle(ReactApplicationContext reactContext, CoroutineContextHolder scope) {
    this.reactContext = reactContext;
    this.scope = scope;
  }

  public ReactApplicationContext getReactContext() {
    return reactContext;
  }

  // The React context a module of this app context runs in.
  public Object resolve(ExpoModuleHolder module) {
    // A module of another app context keeps its own React context.
    return module.getAppContext() == this ? reactContext : module.getReactContext();
  }
}

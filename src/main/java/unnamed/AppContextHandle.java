package unnamed;

import com.facebook.react.bridge.ReactContext;

/** The modules' shared app context: the React context and the scope their work runs in. */
public class AppContextHandle {
  public final ReactContext reactContext;
  public CoroutineContextHolder scope;

  public AppContextHandle(ReactContext reactContext, CoroutineContextHolder scope) {
    this.reactContext = reactContext;
    this.scope = scope;
  }

  // The React context a module of this app context runs in.
  public Object resolve(ExpoModuleHolder module) {
    return module.getAppContext() == this ? reactContext : module.getReactContext();
  }
}

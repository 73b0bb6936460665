package unnamed;

import com.facebook.react.bridge.ReactContext;

/** A module: it knows its app context and the JS runtime it is installed in. */
public class ExpoModuleHolder {
  /**
   * Final, and held as given; getReactContext reads the context from this handle on every call.
   */
  private final AppContextHandle appContext;
  private final RuntimeHolder runtime;

  public ExpoModuleHolder(AppContextHandle appContext, RuntimeHolder runtime) {
    this.appContext = appContext;
    this.runtime = runtime;
  }

  public AppContextHandle getAppContext() {
    return appContext;
  }

  public RuntimeHolder getRuntime() {
    return runtime;
  }

  public ReactContext getReactContext() {
    return appContext.reactContext;
  }
}

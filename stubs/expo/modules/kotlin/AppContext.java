// Stand-in for expo-modules-core's AppContext: the modules' shared context; holds the React context weakly.
package expo.modules.kotlin;

import com.facebook.react.bridge.ReactApplicationContext;
import java.lang.ref.WeakReference;

public class AppContext {
  private final WeakReference<ReactApplicationContext> reactContextHolder;

  public AppContext(ReactApplicationContext reactContext) {
    this.reactContextHolder = new WeakReference<>(reactContext);
  }

  public ReactApplicationContext getReactContext() {
    return reactContextHolder.get();
  }
}

/*
 * Carries what a React host is built from. The packages, JS main module path and bundle asset path
 * come back through the ReactHostDelegate getters. The context, handlers and Hermes runtime
 * factory are held as public fields.
 */
package unnamed;

import android.content.Context;
import com.facebook.react.runtime.ReactHostDelegate;
import com.facebook.react.runtime.hermes.HermesInstance;
import java.lang.ref.WeakReference;
import java.util.List;

/** What the React host is built from: packages, the JS entry and bundle, and the JS runtime. */
public final class AppHostDelegate implements ReactHostDelegate {
  /**
   * A weak reference, so this delegate does not keep the context from being garbage collected.
   */
  public final WeakReference<Context> context;
  private final List packages;
  private final String jsMainModulePath;
  private final String jsBundleAssetPath;
  public final List handlers;
  public final HermesInstance jsRuntimeFactory;

  public AppHostDelegate(WeakReference<Context> context, List packages, String jsMainModulePath,
      String jsBundleAssetPath, List handlers, HermesInstance jsRuntimeFactory) {
    this.context = context;
    this.packages = packages;
    this.jsMainModulePath = jsMainModulePath;
    this.jsBundleAssetPath = jsBundleAssetPath;
    this.handlers = handlers;
    this.jsRuntimeFactory = jsRuntimeFactory;
  }

  @Override
  public List getReactPackages() {
    return packages;
  }

  @Override
  public String getJsMainModulePath() {
    return jsMainModulePath;
  }

  @Override
  public String getJsBundleAssetPath() {
    return jsBundleAssetPath;
  }
}

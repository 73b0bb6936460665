package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A module that belongs to an app context, with the coroutine scope its work runs in, made once when first needed. */
public class AppContextHolder extends ExpoModuleHolder {
  public final Lazy<Object> lazyAppContext;

  public AppContextHolder(AppContextHandle appContext, RuntimeHolder runtime) {
    super(appContext, runtime);
    // Reads the scope on first use, so a scope set after construction is still seen.
    this.lazyAppContext = LazyKt.lazy(() -> appContext.scope);
  }
}

package unnamed;

import android.content.Context;
import java.util.List;

/** A package that contributes host handlers and application lifecycle listeners. */
public interface HostHandlerProvider {
  /**
   * The element type is left open; each implementation decides what it returns.
   */
  List<?> createReactNativeHostHandlers(Context context);

  List<LifecycleListener> createApplicationLifecycleListeners(Context context);
}

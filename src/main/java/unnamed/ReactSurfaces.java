/*
 * Static helpers reading a React context's surface id and event dispatcher; getSurfaceIdForView
 * needs the view's context to be a ReactContext, else the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class ReactSurfaces {
  private ReactSurfaces() {}

  public static int surfaceIdOf(ReactContext context) {
    return context.getSurfaceId();
  }

  public static int getSurfaceIdForView(View view) {
    return surfaceIdOf((ReactContext) view.getContext());
  }

  public static EventDispatcher getEventDispatcher(ReactContext context) {
    return context.getEventDispatcher();
  }
}

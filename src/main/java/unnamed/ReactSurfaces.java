package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class ReactSurfaces {
  private ReactSurfaces() {}

  public static int surfaceIdOf(ReactContext context) {
    return context.getSurfaceId();
  }
}

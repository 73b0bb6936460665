package unnamed;

import com.facebook.soloader.SoLoader;

/** Loads the app's native entry point of the new architecture. */
public final class AppInitializer {
  private AppInitializer() {}

  public static void load() {
    // The defaults library loads before the app's modules; keep this order.
    SoLoader.loadLibrary("react_newarchdefaults");
    SoLoader.loadLibrary("appmodules");
  }
}

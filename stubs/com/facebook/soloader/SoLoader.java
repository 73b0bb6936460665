// Stand-in for SoLoader: no native code loads on this host; it records init and the libraries asked for.
package com.facebook.soloader;

import android.content.Context;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SoLoader {
  private static ExternalSoMapping mapping;
  private static final Set<String> loaded = new LinkedHashSet<>();

  private SoLoader() {}

  public static void init(Context context, ExternalSoMapping soMapping) throws IOException {
    mapping = soMapping;
  }

  public static boolean isInitialized() {
    return mapping != null;
  }

  /**
   * Only records the mapped name; SoLoader itself loads the native library.
   */
  public static boolean loadLibrary(String name) {
    if (mapping == null) {
      throw new IllegalStateException("SoLoader.init() not yet called");
    }
    return loaded.add(mapping.mapLibName(name));
  }

  public static Set<String> getLoadedLibraries() {
    return loaded;
  }
}

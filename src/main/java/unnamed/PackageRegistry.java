/*
 * Keeps a single shared, mutable list of host handler providers for the process.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The app's module packages. */
public final class PackageRegistry {
  private static final List<HostHandlerProvider> PACKAGES = new ArrayList<>();

  /**
   * Returns the live list itself, so an addition made by one caller is seen by all.
   */
  public static List<HostHandlerProvider> packages() {
    return PACKAGES;
  }
}

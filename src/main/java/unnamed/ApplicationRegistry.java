/*
 * Holds one static package registry, created when the class loads; the class itself cannot be
 * instantiated.
 */
package unnamed;

public final class ApplicationRegistry {
  public static final PackageRegistry packageHolder = new PackageRegistry();

  private ApplicationRegistry() {}
}

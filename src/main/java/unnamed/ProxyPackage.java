/*
 * A PackageEntry carrying only an integer kind fixed at construction.
 */
package unnamed;

public final class ProxyPackage implements PackageEntry {
  public final int kind;

  public ProxyPackage(int kind) {
    this.kind = kind;
  }
}

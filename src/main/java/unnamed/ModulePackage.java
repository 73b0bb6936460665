/*
 * Holds one int kind, fixed at construction, as a package entry.
 */
package unnamed;

public final class ModulePackage implements PackageEntry {
  public final int kind;

  public ModulePackage(int kind) {
    this.kind = kind;
  }
}

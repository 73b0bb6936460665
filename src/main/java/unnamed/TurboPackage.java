/*
 * A package entry that holds only an int kind, fixed at construction.
 */
package unnamed;

public final class TurboPackage implements PackageEntry {
  public final int kind;

  public TurboPackage(int kind) {
    this.kind = kind;
  }
}

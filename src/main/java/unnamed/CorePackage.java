/*
 * Implements PackageEntry with no members of its own.
 */
package unnamed;

public final class CorePackage implements PackageEntry {}

/*
 * A final class that implements PackageEntry and declares no members of its own.
 */
package unnamed;

public final class ExtraPackage implements PackageEntry {}

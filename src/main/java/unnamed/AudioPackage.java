/*
 * An empty PackageEntry implementation with no members of its own.
 */
package unnamed;

public final class AudioPackage implements PackageEntry {}

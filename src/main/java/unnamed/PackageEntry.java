package unnamed;

/** A package of native modules and views handed to the React host. */
public interface PackageEntry {}

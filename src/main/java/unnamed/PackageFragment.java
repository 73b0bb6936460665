package unnamed;

/** Part of a package's declarations. */
public interface PackageFragment {
}

package unnamed;

/** A package fragment that resolves classes. */
public final class ResolverFragment implements PackageFragment {
    public final ClassResolver resolver;

    public ResolverFragment(ClassResolver resolver) {
        this.resolver = resolver;
    }
}

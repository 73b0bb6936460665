package unnamed;

public final class DescriptorPaths {
    private DescriptorPaths() {}

    /** The declaration's fully qualified name: its package fragment's name and the names down to it. */
    public static QualifiedName qualifiedNameOf(Declaration declaration) {
        // A package fragment ends the walk, and its whole name is taken at once.
        if (declaration instanceof FragmentDescriptor) {
            return new QualifiedName(((FragmentDescriptor) declaration).getFqName());
        }
        Declaration owner = declaration.getContainingDeclaration();
        // Recursion climbs the owner chain. For example, a member f of class C in fragment a.b
        // yields a.b, then C, then f.
        return owner == null ? QualifiedName.topLevel(declaration.getName()) : qualifiedNameOf(owner).append(declaration.getName());
    }
}

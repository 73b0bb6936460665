/*
 * A package fragment declaration whose container is its module; memberScope holds the fragment's
 * members.
 */
package unnamed;

/** A package of a module, with the scope of its members. */
public class PackageFragmentSymbol implements Declaration {
    private final ModuleSymbol module;
    private final QualifiedName name;
    public final TypeScope memberScope;

    public PackageFragmentSymbol(ModuleSymbol module, QualifiedName name, TypeScope memberScope) {
        this.module = module;
        this.name = name;
        this.memberScope = memberScope;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return module;
    }

    @Override
    public Name getName() {
        // Only the last segment is returned, so fragments of a.b and c.b both report b as their
        // name.
        return name.segments.shortName();
    }
}

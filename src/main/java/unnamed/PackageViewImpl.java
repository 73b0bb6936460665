/*
 * A package view known only by its dotted name, with no containing declaration.
 */
package unnamed;

/** A package view of one fully qualified name. */
public final class PackageViewImpl implements PackageView {
    public final String fqName;

    public PackageViewImpl(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return null;
    }

    @Override
    public Name getName() {
        // Takes the text after the last dot; with no dot, lastIndexOf gives -1 and the whole name
        // is used, so kotlin.io gives io.
        return new Name(fqName.substring(fqName.lastIndexOf('.') + 1));
    }
}

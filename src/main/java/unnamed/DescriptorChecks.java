/*
 * Static checks over declarations: whether one is local, its class kind and companion status, and
 * an exception for null arguments.
 */
package unnamed;

public final class DescriptorChecks {
    private DescriptorChecks() {}

    /** Whether the declaration sits inside a callable (a local declaration). */
    public static boolean isLocal(Declaration declaration) {
        // Starts at the container, so the declaration itself is not tested; the walk ends at the
        // top-level null.
        for (Declaration owner = declaration.getContainingDeclaration(); owner != null; owner = owner.getContainingDeclaration()) {
            if (owner instanceof CallableDeclaration) {
                return true;
            }
        }
        return false;
    }

    public static boolean isKind(Declaration declaration, DeclarationKind kind) {
        // A declaration that is not a class gives false instead of failing.
        return declaration instanceof ClassDeclaration && ((ClassDeclaration) declaration).getClassKind() == kind;
    }

    public static boolean isCompanionObject(Declaration declaration) {
        return isKind(declaration, DeclarationKind.OBJECT) && declaration instanceof DeclarationContainer
                && ((DeclarationContainer) declaration).isCompanion();
    }

    /** A null passed for a parameter that must not be null. */
    public static void reportNullArgument(int parameter) {
        // Always throws; the message carries the parameter number.
        throw new IllegalArgumentException("Argument for @NotNull parameter " + parameter + " must not be null");
    }
}

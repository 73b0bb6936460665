package unnamed;

public final class DescriptorChecks {
    private DescriptorChecks() {}

    /** Whether the declaration sits inside a callable (a local declaration). */
    public static boolean isLocal(Declaration declaration) {
        for (Declaration owner = declaration.getContainingDeclaration(); owner != null; owner = owner.getContainingDeclaration()) {
            if (owner instanceof CallableDeclaration) {
                return true;
            }
        }
        return false;
    }
}

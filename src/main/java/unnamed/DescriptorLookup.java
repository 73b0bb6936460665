/*
 * Walks up a declaration's chain of containers, starting with the declaration itself, and returns
 * the nearest module symbol.
 */
package unnamed;

/** Finds the module a declaration belongs to. */
public final class DescriptorLookup {
    private DescriptorLookup() {}

    public static ModuleSymbol getModule(Declaration declaration) {
        for (Declaration owner = declaration; owner != null; owner = owner.getContainingDeclaration()) {
            if (owner instanceof ModuleSymbol) {
                return (ModuleSymbol) owner;
            }
        }
        // Reached only when the chain ends in null without passing a module.
        throw new IllegalStateException("Declaration not in a module: " + declaration.getName());
    }
}

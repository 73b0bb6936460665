package unnamed;

/** The type refiners of modules; this model refines nothing, so a module needs none set up. */
public final class ModuleRefiners {
    private ModuleRefiners() {}

    public static void ensureRefiner(ModuleSymbol module) {
        // Called only for its null check: a null module throws NullPointerException here, and
        // nothing else happens.
        module.getClass();
    }
}

package unnamed;

/** The type checker; DEFAULT is the default one. */
public final class TypeChecker {
    public static final TypeChecker DEFAULT = new TypeChecker();

    /** A fresh checker state. */
    public ResultBuffer newState() {
        // Each call asks the shared context for a new state; none is cached here.
        return TypeContextImpl.getInstance().createCheckerState();
    }
}

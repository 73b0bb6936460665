package unnamed;

/** The type checker; F is the default one. */
public final class TypeChecker {
    public static final TypeChecker F = new TypeChecker();

    /** A fresh checker state. */
    public ResultBuffer Q0() {
        return TypeContextImpl.getInstance().createCheckerState();
    }
}

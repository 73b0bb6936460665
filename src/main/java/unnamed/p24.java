package unnamed;

/** The type checker; F is the default one. */
public final class p24 {
    public static final p24 F = new p24();

    /** A fresh checker state. */
    public ResultBuffer Q0() {
        return TypeContextImpl.getInstance().createCheckerState();
    }
}

package unnamed;

/** The JVM signature of an accessor function. */
public final class FunctionSignature {
    /**
     * Assigned once at construction and never replaced.
     */
    public final MethodNameDesc signature;

    public FunctionSignature(MethodNameDesc signature) {
        this.signature = signature;
    }
}

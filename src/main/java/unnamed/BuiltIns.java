package unnamed;

/** A module's built-in types. */
public final class BuiltIns {
    private static final BuiltIns BUILT_INS = new BuiltIns();
    private final BuiltInType any = new BuiltInType("kotlin.Any");

    /** The built-ins of the class's module. */
    public static BuiltIns of(SimpleClassDescriptor classDescriptor) {
        // Every class gets the same shared instance, because the descriptor is never consulted.
        return BUILT_INS;
    }

    /** Any. */
    public BuiltInType getAnyType() {
        return any;
    }
}

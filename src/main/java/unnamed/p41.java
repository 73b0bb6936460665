package unnamed;

/** A module's built-in types. */
public final class p41 {
    private static final p41 BUILT_INS = new p41();
    private final as5 any = new as5("kotlin.Any");

    /** The built-ins of the class's module. */
    public static p41 e(e0 classDescriptor) {
        return BUILT_INS;
    }

    /** Any. */
    public as5 e() {
        return any;
    }
}

package unnamed;

public final class MethodSwitch {
    private MethodSwitch() {}

    /** The dynamicMethod number as its switch index (0 to 6). */
    public static int index(int method) {
        // Returned unchanged, because the number and the switch index are the same.
        return method;
    }
}

package unnamed;

/** Range checks. */
public final class b74 {
    private b74() {}

    /** Fails when the end lies past the size. */
    public static void r(int end, int size) {
        if (end > size) {
            throw new ArrayIndexOutOfBoundsException("endIndex (" + end + ") > size (" + size + ")");
        }
    }
}

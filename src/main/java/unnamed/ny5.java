package unnamed;

/** The absent optional value. */
public final class ny5 extends py5 {
    public static final ny5 a = new ny5();

    private ny5() {
    }
}

package unnamed;

/** An lt0 with its flag. */
public final class cr1 implements lt0 {
    /**
     * Fixed at construction.
     */
    public final boolean flag;

    public cr1(boolean flag) {
        this.flag = flag;
    }
}

package unnamed;

/** Settings applied to a session. */
public final class n02 {
    public final m02 settings;

    public n02(m02 settings) {
        this.settings = settings;
    }
}

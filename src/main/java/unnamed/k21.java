package unnamed;

/** A session's controller: its media source, control and factory. */
public final class k21 {
    public final Object source;
    public final ro6 control;
    public final l56 factory;

    public k21(Object source, ro6 control, l56 factory) {
        this.source = source;
        this.control = control;
        this.factory = factory;
    }
}

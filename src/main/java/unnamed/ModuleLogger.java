package unnamed;

/** Holds the connection its owner works through. */
public class ModuleLogger {
    /**
     * Final, so the logger keeps the same connection for its whole life.
     */
    public final Object connection;

    public ModuleLogger(Object connection) {
        this.connection = connection;
    }
}

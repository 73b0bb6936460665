package unnamed;

/** Play services stand-in: the handler that hands connection outcomes to its callbacks. */
public class ApiHandler {
    /**
     * One callbacks object per handler, made along with it.
     */
    public final ConnectionCallbacks callbacks = new ConnectionCallbacks();
}

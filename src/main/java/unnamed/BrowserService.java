package unnamed;

/** A media browser service: the connection being served, if any. */
public class BrowserService {
    /**
     * This is null when no connection is being served.
     */
    public BrowserConnection currentConnection;
}

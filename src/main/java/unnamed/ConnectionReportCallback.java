package unnamed;

/** Told how a service connection ended. */
public interface ConnectionReportCallback {
    /**
     * Called for success and failure alike, so check the status code.
     */
    void handleConnectionResult(ConnectionStatus status);
}

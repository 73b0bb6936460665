package unnamed;

/** Told of a failed connection. */
public interface ConnectionFailedListener {
    /**
     * Only the status is passed, not the cause of the failure.
     */
    void onConnectionFailed(ConnectionStatus status);
}

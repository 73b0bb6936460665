package unnamed;

/** A connection to the data service, as one client. */
public final class HealthDataServiceConnection {
    /**
     * Fixed at construction, so the connection always reports the same client.
     */
    private final ClientInfo clientInfo;

    public HealthDataServiceConnection(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}

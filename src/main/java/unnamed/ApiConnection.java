package unnamed;

/** Play services stand-in: a client's connection; keeps whether it was told to connect. */
public class ApiConnection extends SuspendableConnection {
    public final ApiClient client;
    public boolean connected;

    public ApiConnection(ApiClient client) {
        this.client = client;
    }

    public void connect() {
        // Only records the request; nothing connects here.
        this.connected = true;
    }
}

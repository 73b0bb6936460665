package unnamed;

/** Play services stand-in: an API client; keeps the reason it was disconnected with. */
public class ApiClient {
    public String disconnectReason;

    public void disconnect(String reason) {
        // Only the last reason is kept; a later disconnect replaces it.
        this.disconnectReason = reason;
    }
}

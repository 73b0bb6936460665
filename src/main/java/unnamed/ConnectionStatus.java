package unnamed;

/** A connection result: its status code (0 success). */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        // Any code is kept as given, without a check.
        this.code = code;
    }
}

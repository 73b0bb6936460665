package unnamed;

/** Play services stand-in: a connection result by status code (4: sign-in required). */
public final class ConnectionOutcome {
    public final int statusCode;

    /**
     * Any code is accepted; it is not checked against known ones.
     */
    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}

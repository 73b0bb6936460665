package unnamed;

/** A request for the changes since a token. */
public final class ChangeRequest {
    public final String changesToken;

    public ChangeRequest(String changesToken) {
        this.changesToken = changesToken;
    }
}

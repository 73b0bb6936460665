package unnamed;

/** A result that is or will be ready. */
public final class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}

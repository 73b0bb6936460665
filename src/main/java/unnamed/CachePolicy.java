package unnamed;

/** A Cache-Control policy; its text is the header value ("" for none). */
public final class CachePolicy {
    public final String value;

    public CachePolicy(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints the header value itself, so a policy of none prints as "".
        return value;
    }
}

package unnamed;

/** Parses a URL, which must be http or https. */
public final class RequestUrlBuilder {
    private String url;

    public RequestUrlBuilder(int unused) {
    }

    public void parse(RequestUrl base, String input) {
        String lower = input.toLowerCase(java.util.Locale.US);
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + input + "'");
        }
        this.url = input;
    }

    public RequestUrl build() {
        return new RequestUrl(url);
    }
}

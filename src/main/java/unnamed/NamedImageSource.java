package unnamed;

/** An image source: its URI, kind, the name to give it and its local path. */
public final class NamedImageSource {
    public final String uri;
    public final ImageSourceKind type;
    public final String name;
    public final String path;

    public NamedImageSource(String uri, ImageSourceKind type, String name, String path) {
        this.uri = uri;
        this.type = type;
        this.name = name;
        this.path = path;
    }
}

package unnamed;

/** An image source: its URI, kind, the name to give it and its local path. */
public final class k92 {
    public final String uri;
    public final vb2 type;
    public final String name;
    public final String path;

    public k92(String uri, vb2 type, String name, String path) {
        this.uri = uri;
        this.type = type;
        this.name = name;
        this.path = path;
    }
}

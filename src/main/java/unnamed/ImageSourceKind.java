package unnamed;

/** Kinds of an image source; a is a local file. */
public enum ImageSourceKind {
    /**
     * The only constant, so every source has this kind.
     */
    a
}

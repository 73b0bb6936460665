package unnamed;

/** A rigid (non-flexible) type. */
public interface Marker extends SimpleTypeRef {
}

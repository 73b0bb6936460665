package unnamed;

/** A declaration with the kinds of its types. */
public interface g60 {
    java.util.Collection i();
}

package unnamed;

/** A declaration with the kinds of its types. */
public interface TypedDeclaration {
    java.util.Collection i();
}

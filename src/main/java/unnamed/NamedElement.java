package unnamed;

/** Something with a name. */
public interface NamedElement {
    String getName();
}

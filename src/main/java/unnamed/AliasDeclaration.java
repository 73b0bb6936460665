package unnamed;

/** A type alias. */
public interface AliasDeclaration extends Declaration {
}

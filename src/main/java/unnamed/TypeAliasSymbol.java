package unnamed;

/** A type alias. */
public interface TypeAliasSymbol extends ClassifierDeclaration {
}

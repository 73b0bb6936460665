package unnamed;

/** A constructor. */
public interface ConstructorDeclaration extends Declaration {
}

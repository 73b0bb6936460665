package unnamed;

/** A declaration of the reflected code, inside another one or at the top (null). */
public interface Declaration {
  /**
   * Callers walk this chain upward until it returns null.
   */
  Declaration getContainingDeclaration();

  Name getName();
}

package unnamed;

import java.util.List;

/** A function, property accessor or constructor. */
public interface CallableDeclaration extends Declaration {
  List<?> getTypeParameters();

  /**
   * True for constructors, false for functions and property accessors.
   */
  boolean isConstructor();

  /** The source of the declaration. */
  SourceElement getReflectionDefaults();
}

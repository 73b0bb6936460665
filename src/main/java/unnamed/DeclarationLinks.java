package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps from a declaration to a related one. */
public final class DeclarationLinks implements Function1<Declaration, Declaration> {
  /**
   * One shared instance; it holds no state.
   */
  public static final DeclarationLinks CONTAINING_DECLARATION = new DeclarationLinks();

  private DeclarationLinks() {}

  @Override
  public Declaration invoke(Declaration declaration) {
    // Null at the top level ends a walk.
    return declaration.getContainingDeclaration();
  }
}

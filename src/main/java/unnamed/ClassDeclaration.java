package unnamed;

/** A class. */
public interface ClassDeclaration extends ClassifierDeclaration, TypeParameterOwner {
  DeclarationKind getClassKind();
}

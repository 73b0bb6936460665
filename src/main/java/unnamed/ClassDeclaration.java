package unnamed;

/** A class, with the scopes of its members and inner classes; unless told, the scopes are empty. */
public interface ClassDeclaration extends ClassifierDeclaration, TypeParameterOwner {
  DeclarationKind getClassKind();

  default TypeScope getInnerClassesScope() {
    return TypeScope.EMPTY;
  }

  default TypeScope getUnsubstitutedScope() {
    return TypeScope.EMPTY;
  }

  default TypeScope getSubstitutedScope(Substitution substitution) {
    // By default the substitution is ignored and the unsubstituted scope returned.
    return getUnsubstitutedScope();
  }

  /** The member scope for a refiner; null when the refiner changes nothing, and the unsubstituted one serves. */
  default TypeScope getRefinedMemberScope(DefaultTypeRefiner refiner) {
    return null;
  }

  /**
   * As above, null means no refined scope, so the unrefined one serves.
   */
  default TypeScope getRefinedSubstitutedScope(Substitution substitution, DefaultTypeRefiner refiner) {
    return null;
  }
}

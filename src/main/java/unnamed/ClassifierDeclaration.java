package unnamed;

import java.util.Collections;
import java.util.List;

/** A class or type alias, whose type constructor lists all the parameters it is used with. */
public interface ClassifierDeclaration extends Declaration {
  TypeConstructor getTypeConstructor();

  /** The classifier's own type: no arguments, not nullable, and, unless told, no members. */
  default PlainType getDefaultType() {
    // A new type is built on each call, from the current type constructor, with no arguments and
    // an empty member scope.
    return new ScopedType(getTypeConstructor(), Collections.emptyList(), false, TypeScope.EMPTY, null);
  }

  interface TypeConstructor {
    List<?> getParameters();

    /** The classifier the constructor makes types of; null for one without, such as an intersection. */
    default ClassifierDeclaration getClassifier() {
      // Constructors that make types of a classifier override this; the default suits those that
      // have none.
      return null;
    }
  }
}

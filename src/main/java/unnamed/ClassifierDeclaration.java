package unnamed;

import java.util.List;

/** A class or type alias, whose type constructor lists all the parameters it is used with. */
public interface ClassifierDeclaration extends Declaration {
  TypeConstructor getTypeConstructor();

  interface TypeConstructor {
    List<?> getParameters();
  }
}

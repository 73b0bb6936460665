package unnamed;

import java.util.List;

/** A declaration with type parameters of its own; an inner class also sees its outer class's. */
public interface TypeParameterOwner extends Declaration {
  List<?> getDeclaredTypeParameters();

  /**
   * When true, the outer class's type parameters are visible too, beyond the declared ones.
   */
  boolean isInner();
}

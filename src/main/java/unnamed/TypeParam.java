package unnamed;

import java.util.Collections;

/** A type parameter; its default type has, unless told, no members. */
public interface TypeParam {
  default PlainType getDefaultType() {
    // A new type on every call, with the empty scope so no member resolves.
    return new ScopedType(Collections::emptyList, Collections.emptyList(), false, TypeScope.EMPTY, null);
  }
}

package unnamed;

import java.util.Collections;

/** A type without type arguments. */
public final class SimpleType extends PropertyType {
  SimpleType(Class<?> type, boolean nullable, RecordClassDescriptor descriptor) {
    // The argument list is always empty and cannot be modified.
    super(type, nullable, Collections.emptyList(), descriptor);
  }
}

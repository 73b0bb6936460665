package unnamed;

import java.util.List;

/** A type with type arguments. */
public final class GenericType extends PropertyType {
  GenericType(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
    // Always passes null as the fourth argument; the arguments are kept as given.
    super(type, nullable, arguments, null);
  }
}

package unnamed;

import java.util.List;

/** The type of a record property. */
public class PropertyType extends TypeArgument {
  /**
   * Package-private, so only this package makes these.
   */
  PropertyType(Class<?> type, boolean nullable, List<TypeArgument> arguments, RecordClassDescriptor descriptor) {
    super(type, nullable, arguments, descriptor);
  }
}

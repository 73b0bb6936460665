package unnamed;

import java.util.List;

/** A type: its class, whether it is nullable, its type arguments and, for a record, its descriptor. */
public class TypeArgument {
  public final Class<?> type;
  public final boolean nullable;
  public final List<TypeArgument> arguments;
  public final RecordClassDescriptor descriptor;

  /**
   * Package-private, so only code in unnamed can build one.
   */
  TypeArgument(Class<?> type, boolean nullable, List<TypeArgument> arguments, RecordClassDescriptor descriptor) {
    this.type = type;
    this.nullable = nullable;
    // The list is stored as passed, not copied.
    this.arguments = arguments;
    this.descriptor = descriptor;
  }
}

package unnamed;

import java.util.List;

/** A type and its type arguments, innermost class's first. */
public interface TypeWithArguments {
  /**
   * Element type is open; callers cast each argument.
   */
  List<?> getArguments();
}

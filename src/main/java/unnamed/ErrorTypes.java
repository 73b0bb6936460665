package unnamed;

import java.util.Collections;

/** Tells declarations that stand for unresolved code, and makes error types. */
public final class ErrorTypes {
  private ErrorTypes() {}

  public static boolean isError(Declaration declaration) {
    // Only ErrorClass instances count, and a null declaration gives false.
    return declaration instanceof ErrorClass;
  }

  /** A class that could not be resolved. */
  public interface ErrorClass extends Declaration {}

  /** An error type whose constructor carries the kind's message formatted with the arguments. */
  public static SimpleTypeNode create(ErrorTypeKind kind, String... arguments) {
    // A fresh constructor per call. Too few arguments for the message throws
    // MissingFormatArgumentException.
    TypeConstructorNode constructor = new TypeConstructorNode(String.format(kind.debugMessage, (Object[]) arguments),
        TypeConstructorNode.ERROR, Collections.emptyList(), Collections.emptyList(), false, null);
    // No type arguments and not nullable.
    return new SimpleTypeNode(constructor, Collections.emptyList(), false);
  }
}

package unnamed;

/** Tells declarations that stand for unresolved code. */
public final class ErrorTypes {
  private ErrorTypes() {}

  public static boolean isError(Declaration declaration) {
    return declaration instanceof ErrorClass;
  }

  /** A class that could not be resolved. */
  public interface ErrorClass extends Declaration {}
}

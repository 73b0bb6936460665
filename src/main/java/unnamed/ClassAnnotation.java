package unnamed;

/** An annotation on a record or property, with its arguments by name (empty where left at their defaults, mask 14). */
public final class ClassAnnotation {
  public final Class<?> annotationClass;
  public final int defaultsMask;
  public final java.util.Map<Object, Object> arguments;

  /**
   * arguments is kept as given, not copied.
   */
  public ClassAnnotation(Class<?> annotationClass, int defaultsMask, java.util.Map<Object, Object> arguments) {
    this.annotationClass = annotationClass;
    this.defaultsMask = defaultsMask;
    this.arguments = arguments;
  }
}

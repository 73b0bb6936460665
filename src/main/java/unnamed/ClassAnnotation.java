package unnamed;

/** An annotation on a record or property, with its arguments left at their defaults (mask 14). */
public final class ClassAnnotation {
  public final Class<?> annotationClass;
  public final int defaultsMask;
  public final FieldQualifier arguments;

  public ClassAnnotation(Class<?> annotationClass, int defaultsMask, FieldQualifier arguments) {
    this.annotationClass = annotationClass;
    this.defaultsMask = defaultsMask;
    this.arguments = arguments;
  }
}

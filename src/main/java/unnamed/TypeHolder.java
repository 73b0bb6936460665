package unnamed;

/** A Kotlin type together with a supplier of its Java type. */
public final class TypeHolder {
  public final Object kType;
  /**
   * Supplier of the Java type, kept alongside the Kotlin type.
   */
  public final NoArgAction javaType;

  public TypeHolder(Object kType, NoArgAction javaType) {
    this.kType = kType;
    this.javaType = javaType;
  }
}

package unnamed;

/** A type converter made for one type. */
public class TypeConverter {
  /**
   * The type this converter was made for, fixed at construction.
   */
  public final TypeHolder input;

  public TypeConverter(TypeHolder input) {
    this.input = input;
  }
}

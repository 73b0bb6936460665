package unnamed;

/** The default converter provider, used when no custom converter gives a result. */
public final class ConverterFactory implements Converter {
  /**
   * One shared instance; it holds no state.
   */
  public static final ConverterFactory DEFAULT = new ConverterFactory();

  @Override
  public TypeConverter create(TypeHolder input) {
    // A new converter for every call.
    return new TypeConverter(input);
  }
}

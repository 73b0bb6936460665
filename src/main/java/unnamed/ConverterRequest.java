/*
 * Pairs a Converter with a TypeHolder; both are final and set once.
 */
package unnamed;

public final class ConverterRequest {
  public final Converter converter;
  public final TypeHolder type;

  public ConverterRequest(Converter converter, TypeHolder type) {
    this.converter = converter;
    this.type = type;
  }
}

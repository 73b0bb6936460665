/*
 * Turns one untyped object into another, with no declared input or output type.
 */
package unnamed;

public interface Transformer {
  Object transform(Object input);
}

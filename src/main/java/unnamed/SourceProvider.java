/*
 * Interface with a single method that supplies a Decoder.
 */
package unnamed;

public interface SourceProvider {
  Decoder getSource();
}

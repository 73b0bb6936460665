/*
 * Checked exception keeping the unhandled PCM format, also written into its message.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
  public final PcmFormat format;

  public UnsupportedFormatException(PcmFormat format) {
    super("Unhandled input format: " + format);
    this.format = format;
  }
}

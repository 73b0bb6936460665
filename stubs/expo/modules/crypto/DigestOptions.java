// Stand-in for expo-crypto's DigestOptions: the encoding of a digest, hex or base64.
package expo.modules.crypto;

public class DigestOptions {
  public enum Encoding {
    HEX,
    BASE64
  }

  public final Encoding encoding;

  public DigestOptions(Encoding encoding) {
    this.encoding = encoding;
  }
}

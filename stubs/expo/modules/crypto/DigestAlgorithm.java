// Stand-in for expo-crypto's DigestAlgorithm: the MessageDigest algorithm names.
package expo.modules.crypto;

public enum DigestAlgorithm {
  MD5("MD5"),
  SHA1("SHA-1"),
  SHA256("SHA-256"),
  SHA384("SHA-384"),
  SHA512("SHA-512");

  public final String value;

  DigestAlgorithm(String value) {
    this.value = value;
  }
}

// Stand-in for expo-crypto's CryptoModule: digests of strings through MessageDigest.
package expo.modules.crypto;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoModule {
  // The type of the module's byte-array arguments.
  public static final io.github.expo.modules.v2.types.TypeDescriptor.Simple BYTE_ARRAY_TYPE = new io.github.expo.modules.v2.types.TypeDescriptor.Simple();

  public String digestStringAsync(DigestAlgorithm algorithm, String data, DigestOptions options) throws NoSuchAlgorithmException {
    byte[] digest = MessageDigest.getInstance(algorithm.value).digest(data.getBytes(StandardCharsets.UTF_8));
    if (options.encoding == DigestOptions.Encoding.BASE64) {
      return Base64.encodeToString(digest, Base64.NO_WRAP);
    }
    StringBuilder hex = new StringBuilder();
    for (byte b : digest) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }
}

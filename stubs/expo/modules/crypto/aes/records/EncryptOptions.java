// Stand-in for expo-crypto's EncryptOptions record.
package expo.modules.crypto.aes.records;

import expo.modules.kotlin.types.Either;
import expo.modules.kotlin.types.EitherOfThree;

public class EncryptOptions {
  public EitherOfThree nonce;
  public Integer tagLength = 16;
  public Either additionalData;

  public EitherOfThree getNonce() { return nonce; }
  public Integer getTagLength() { return tagLength; }
  public Either getAdditionalData() { return additionalData; }
}

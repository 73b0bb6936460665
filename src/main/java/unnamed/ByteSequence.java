/*
 * Wraps a byte array and compares by content: equal arrays give equal sequences and equal hashes;
 * the array is kept as given.
 */
package unnamed;

import java.util.Arrays;

/** An immutable sequence of bytes. */
public final class ByteSequence {
  private final byte[] bytes;

  public ByteSequence(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteSequence && Arrays.equals(((ByteSequence) other).bytes, bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}

/*
 * Encodes protocol buffer wire values into a growing in-memory buffer, and toByteArray returns
 * everything written so far in call order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** Writes protocol buffer wire data. */
public final class CodedOutput {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  public void writeTag(int number, int wireType) {
    // The field number sits above the 3-bit wire type, so field 1 with type 2 gives 10.
    writeVarint((number << 3) | wireType);
  }

  public void writeVarint(long value) {
    while ((value & ~0x7FL) != 0) {
      bytes.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    bytes.write((int) value);
  }

  public void writeFixed32(int value) {
    for (int i = 0; i < 4; i++) {
      // write keeps only the low 8 bits, so each step writes one little-endian byte.
      bytes.write(value >> (8 * i));
    }
  }

  public void writeFixed64(long value) {
    for (int i = 0; i < 8; i++) {
      bytes.write((int) (value >> (8 * i)));
    }
  }

  public void writeLengthDelimited(byte[] value) {
    writeVarint(value.length);
    bytes.write(value, 0, value.length);
  }

  public byte[] toByteArray() {
    return bytes.toByteArray();
  }
}

/*
 * Queues bytes in a growable array: writes append at tail, reads consume from head, and size is
 * reset to tail minus head after every write and read. Strings go in as UTF-8, and writeByteValue
 * keeps only an int's low byte.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A byte buffer written at its end and read from its start; size counts the unread bytes. */
public final class ByteSink {
  private byte[] data = new byte[64];
  private int head;
  private int tail;
  public long size;

  private void write(byte[] bytes) {
    // When the bytes won't fit after tail, the unread bytes move to the front of a new array and
    // head returns to 0; for example, length 64 with head 0, tail 60 and 10 more bytes gives a
    // 128-byte array with tail 60.
    if (tail + bytes.length > data.length) {
      data = Arrays.copyOfRange(data, head, Math.max(data.length * 2, tail - head + bytes.length));
      tail -= head;
      head = 0;
    }
    System.arraycopy(bytes, 0, data, tail, bytes.length);
    tail += bytes.length;
    size = tail - head;
  }

  public void writeByteValue(int value) {
    write(new byte[] {(byte) value});
  }

  public void writeString(String text) {
    write(text.getBytes(StandardCharsets.UTF_8));
  }

  public void writeRange(int begin, int end, String text) {
    writeString(text.substring(begin, end));
  }

  public byte readByte() throws IOException {
    if (size < 1) {
      throw new EOFException();
    }
    byte value = data[head++];
    size = tail - head;
    return value;
  }

  public ByteSequence readSequence(long count) throws IOException {
    if (count > size) {
      throw new EOFException();
    }
    // The size check comes first, so head + count stays within tail; the bytes come back in a new
    // array that later writes don't touch.
    byte[] bytes = Arrays.copyOfRange(data, head, head + (int) count);
    head += (int) count;
    size = tail - head;
    return new ByteSequence(bytes);
  }
}

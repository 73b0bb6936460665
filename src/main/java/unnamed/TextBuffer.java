package unnamed;

/** Text built from single bytes and hexadecimal numbers, then read out once. */
public final class TextBuffer {
  private final StringBuilder text = new StringBuilder();

  public TextBuffer writeByte(int b) {
    // Keeps only the low 8 bits: 0x141 appends 'A' (0x41).
    text.append((char) (b & 0xff));
    return this;
  }

  public TextBuffer writeHexadecimal(long value) {
    text.append(Long.toHexString(value));
    return this;
  }

  public String readUtf8() {
    String result = text.toString();
    // A later read returns only the text written after this one.
    text.setLength(0);
    return result;
  }
}

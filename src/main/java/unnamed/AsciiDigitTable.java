package unnamed;

import java.util.Arrays;

/** The value of each ASCII character as a digit up to base 36, or -1. */
public final class AsciiDigitTable {
  public static final byte[] digits = new byte[128];

  static {
    // Characters that are not digits keep -1.
    Arrays.fill(digits, (byte) -1);
    for (int i = 0; i < 10; i++) digits['0' + i] = (byte) i;
    // Letters of either case give the same value: 'f' and 'F' both give 15, 'z' gives 35.
    for (int i = 0; i < 26; i++) {
      digits['A' + i] = (byte) (10 + i);
      digits['a' + i] = (byte) (10 + i);
    }
  }

  private AsciiDigitTable() {}
}

package unnamed;

/** Compares two ints: negative, zero or positive. */
public final class NumberCompare {
  private NumberCompare() {}

  public static int compare(int a, int b) {
    // Integer.compare rather than a - b, which overflows: compare(Integer.MIN_VALUE, 1) is
    // negative, but MIN_VALUE - 1 wraps around to positive.
    return Integer.compare(a, b);
  }
}

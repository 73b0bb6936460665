package unnamed;

public interface SizedValue {
  /**
   * Reports the value's length as an int.
   */
  int length();
}

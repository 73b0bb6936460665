package unnamed;

/** Thrown for a blood pressure with no valid unit. */
public class InvalidBloodPressureException extends Exception {
  /**
   * A checked exception with a fixed message. No value or unit is carried.
   */
  public InvalidBloodPressureException() {
    super("Blood pressure is not valid");
  }
}

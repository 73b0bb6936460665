package unnamed;

/** Thrown for a record type name that isn't known. */
public class InvalidRecordTypeException extends Exception {
  /**
   * A checked exception with a fixed message. The rejected name is not carried.
   */
  public InvalidRecordTypeException() {
    super("Record type is not valid");
  }
}

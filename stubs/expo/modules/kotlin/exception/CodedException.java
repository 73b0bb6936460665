// Stand-in for expo-modules-core's CodedException: an error with a code JS can test.
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
  public final String code;

  public CodedException(String code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }
}

/*
 * Answers whether a rationale should be shown before requesting the named permission.
 */
package unnamed;

public interface PermissionRationaleChecker {
  boolean shouldShowRequestPermissionRationale(String permission);
}

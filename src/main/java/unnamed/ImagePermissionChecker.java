package unnamed;

/** Whether the picker's media permissions are granted. */
public class ImagePermissionChecker {
    public boolean granted;

    public static boolean check(ImagePermissionChecker checker) {
        // Only reads the flag; a null checker throws NullPointerException.
        return checker.granted;
    }
}

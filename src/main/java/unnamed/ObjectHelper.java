/*
 * Starts a ToStringHelper labelled with the object's runtime simple class name.
 */
package unnamed;

public final class ObjectHelper {
    private ObjectHelper() {}

    public static ToStringHelper toStringHelper(Object self) {
        // A null self throws NullPointerException at getClass.
        return new ToStringHelper(self.getClass().getSimpleName());
    }
}

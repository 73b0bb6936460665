/*
 * Exposes one shared static int array that holds a single constant.
 */
package unnamed;

public abstract class AttrHolder {
    public static final int[] attrs = new int[] {
            2130969090
    };
}

/*
 * Contract to reset, expose an int-array state, and accept state changes.
 */
package unnamed;

public interface StateHolder {
    void reset();

    int[] getState();

    boolean onStateChange(int[] iArr);
}

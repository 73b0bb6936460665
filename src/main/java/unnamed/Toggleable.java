package unnamed;

/** Turns on and off. */
public interface Toggleable {
    /**
     * Same shape as Switchable.setEnabled, but the two interfaces are unrelated types.
     */
    void setActive(boolean active);
}

package unnamed;

/** Turns on and off. */
public interface Switchable {
    /**
     * true turns it on and false turns it off; nothing is reported back.
     */
    void setEnabled(boolean enabled);
}

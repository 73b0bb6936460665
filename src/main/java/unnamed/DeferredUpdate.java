package unnamed;

/** An update run later. */
public interface DeferredUpdate {
    /**
     * Called to carry out the update that was put off.
     */
    void flush();
}

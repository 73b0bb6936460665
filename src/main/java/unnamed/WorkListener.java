package unnamed;

/** Told when work starts and ends. */
public interface WorkListener {
    void i();

    void o();
}

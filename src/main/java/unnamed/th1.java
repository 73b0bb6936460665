package unnamed;

/** Told when work starts and ends. */
public interface th1 {
    void i();

    void o();
}

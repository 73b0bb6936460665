package unnamed;

/** Takes an input. */
public interface h61 {
    void g(hd input);
}

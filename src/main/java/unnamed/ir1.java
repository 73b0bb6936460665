package unnamed;

/** Told of declarations whose visibility can't be inferred. */
public interface ir1 {
    void n(g60 descriptor);
}

package unnamed;

/** A cache of animation frames by number. */
public interface my6 {
    boolean b(int frameNumber);

    void c(int frameNumber, qx0 frame);

    void clear();

    void f(int frameNumber, qx0 frame);

    qx0 m();

    qx0 s();

    qx0 t(int frameNumber);
}

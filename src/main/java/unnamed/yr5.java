package unnamed;

/** Takes an element at an index. */
public interface yr5 {
    void k(int index, Object element);
}

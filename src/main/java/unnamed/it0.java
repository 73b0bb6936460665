package unnamed;

/** Makes an lt0. */
public interface it0 {
    lt0 o();
}

package unnamed;

/** A declaration's modality. */
public enum zu3 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}

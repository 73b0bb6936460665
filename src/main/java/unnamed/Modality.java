package unnamed;

/** A declaration's modality. */
public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}

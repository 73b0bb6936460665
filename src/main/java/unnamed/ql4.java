package unnamed;

/** Modality as stored in metadata. */
public enum ql4 {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}

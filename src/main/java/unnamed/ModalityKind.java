package unnamed;

/** A callable's modality as given. */
public enum ModalityKind {
    /**
     * DEFAULT means no modality was stated, unlike the three explicit ones.
     */
    DEFAULT,
    OPEN,
    ABSTRACT,
    SEALED
}

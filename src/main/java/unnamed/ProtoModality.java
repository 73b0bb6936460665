package unnamed;

/** Modality as stored in metadata. */
public enum ProtoModality {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}

package unnamed;

/** A member with a modality (final, open, abstract, sealed). */
public interface ModalityOwner {
    /**
     * Typed Object, so callers cast it to the modality type they expect.
     */
    Object getModality();
}

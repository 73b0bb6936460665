package unnamed;

/** Where a modal is shown. */
public interface ModalContext {
}

package unnamed;

/** Owns a store of view models. */
public interface ViewModelOwner {
    /**
     * Each owner gives back its own store of view models.
     */
    ModelStore getViewModelStore();
}

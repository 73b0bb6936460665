package unnamed;

/** Makes a view manager, picked by its kind. */
public final class ViewManagerProvider {
    /**
     * Picks which view manager is made; fixed at construction.
     */
    public final int kind;

    public ViewManagerProvider(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** Gives a view whose height is asked. */
public interface HeightSource {
    /**
     * Returns the view whose height the caller reads.
     */
    android.view.View getView();
}

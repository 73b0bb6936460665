package unnamed;

/** A toolbar acting as the action bar: its decor toolbar and the window callback it reports panels to. */
public final class ToolbarWrapper {
    public final DecorToolbar decorToolbar;
    /**
     * Both references are fixed at construction and are never replaced.
     */
    public final WindowCallback windowCallback;

    public ToolbarWrapper(DecorToolbar decorToolbar, WindowCallback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}

package unnamed;

/** A host of a themed dialog, telling its listener of the theme. */
public final class ThemedHost {
    public final ThemedDialog dialog;
    /**
     * Both fields are fixed at construction, so a host never changes its dialog.
     */
    public final ThemeListener themeListener;

    public ThemedHost(ThemedDialog dialog, ThemeListener themeListener) {
        this.dialog = dialog;
        this.themeListener = themeListener;
    }
}

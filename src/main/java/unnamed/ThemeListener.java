package unnamed;

/** Told when a theme is applied. */
public interface ThemeListener {
    /**
     * Both the dialog and the host that holds it are passed in.
     */
    void onThemeApplied(ThemedDialog dialog, ThemedHost host);
}

package unnamed;

/** A dialog with a theme. */
public interface ThemedDialog {
    /**
     * Takes the theme as an int identifier whose meaning is left to implementations.
     */
    void setTheme(int theme);
}

package unnamed;

/** A menu item: its title and whether it shows as an action button. */
public class MenuEntry {
    public final CharSequence title;
    public final boolean actionButton;

    /**
     * Both fields are final, so a new title or action state needs a new entry.
     */
    public MenuEntry(CharSequence title, boolean actionButton) {
        this.title = title;
        this.actionButton = actionButton;
    }
}

package unnamed;

/** A row that shows one menu item. */
public interface EntryView {
    void bind(MenuEntry item);
}

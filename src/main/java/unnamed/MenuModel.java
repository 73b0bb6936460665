package unnamed;

import java.util.ArrayList;

/** A menu's items, the expanded one, and those not shown as action buttons. */
public class MenuModel {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public final ArrayList<MenuEntry> nonActionItems = new ArrayList<>();
    public MenuEntry expandedItem;

    public void flagActionItems() {
        // Cleared first so that repeated calls rebuild the list instead of adding duplicates.
        // Order follows items.
        nonActionItems.clear();
        for (MenuEntry item : items) {
            if (!item.actionButton) {
                nonActionItems.add(item);
            }
        }
    }
}

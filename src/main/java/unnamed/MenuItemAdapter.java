/*
 * Feeds a list view with the menu's non-action items while leaving out the item that is currently
 * expanded. hiddenIndex holds that item's position, or -1, and is recomputed on construction and
 * on every notifyDataSetChanged. getCount and getItem shift positions around it, so the list shows
 * one row fewer while an item is hidden. Each access calls flagActionItems on the menu before
 * reading nonActionItems.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.lorvilix.app.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final ListPresenter presenter;
    public int hiddenIndex = -1;

    public MenuItemAdapter(ListPresenter presenter) {
        this.presenter = presenter;
        updateHiddenIndex();
    }

    /**
     * Linear search by identity. When nothing is expanded, or the expanded item is not among the
     * non-action items, hiddenIndex ends as -1.
     */
    public final void updateHiddenIndex() {
        MenuModel menu = this.presenter.menu;
        MenuEntry expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.flagActionItems();
            ArrayList items = menu.nonActionItems;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                if (((MenuEntry) items.get(i)) == expandedItem) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        this.hiddenIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuEntry getItem(int position) {
        ListPresenter listPresenter = this.presenter;
        MenuModel menu = listPresenter.menu;
        menu.flagActionItems();
        ArrayList<MenuEntry> items = menu.nonActionItems;
        listPresenter.getClass();
        int i = this.hiddenIndex;
        // Positions at or after the hidden one skip it: with hiddenIndex 2, positions 0 and 1 map
        // directly and position 2 maps to item 3.
        return items.get((i < 0 || position < i) ? position : position + 1);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ListPresenter listPresenter = this.presenter;
        MenuModel menu = listPresenter.menu;
        menu.flagActionItems();
        int itemCount = menu.nonActionItems.size();
        listPresenter.getClass();
        int i = this.hiddenIndex;
        // Example: 5 non-action items with hiddenIndex 1 give a count of 4.
        return i < 0 ? itemCount : itemCount - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A supplied row is rebound, and a new row is inflated only when none is given. Every row
        // must be an EntryView.
        if (convertView == null) {
            convertView = this.presenter.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((EntryView) convertView).bind(getItem(position));
        return convertView;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // hiddenIndex is refreshed first, so reads triggered by the superclass notification see
        // the new positions.
        updateHiddenIndex();
        super.notifyDataSetChanged();
    }
}

/*
 * A TextView used as a menu row that shows only the bound item's title. Calling bind again reuses
 * the same view for another item.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The list menu's row (abc_list_menu_item_layout): the item's title. */
public class ListMenuItemView extends TextView implements EntryView {
    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(MenuEntry item) {
        setText(item.title);
    }
}

package unnamed;

import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/** A spinner's dropdown: the list it selects in and the adapter it shows. */
public class DropdownPopup extends PopupWindow {
    public final AdapterView listView;
    public final ListAdapter adapter;

    public DropdownPopup(AdapterView listView, ListAdapter adapter) {
        // The context comes from listView, so a null listView throws before any field is set.
        super(listView.getContext());
        this.listView = listView;
        this.adapter = adapter;
    }
}

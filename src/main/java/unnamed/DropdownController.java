package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A text field's dropdown: its popup window and the list shown in it. */
public class DropdownController {
    public final PopupWindow popupWindow;
    public final ListView listView;

    public DropdownController(Context context) {
        // The list is made first so the popup can take it as its content.
        this.listView = new ListView(context);
        this.popupWindow = new PopupWindow(listView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}

/*
 * A text field that builds its own dropdown controller and routes clicks on that controller's list
 * items back to itself.
 */
package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/** A text field whose suggestions come from its own dropdown list. */
public class AutoCompleteField extends AutoCompleteTextView {
    public final DropdownController controller;

    public AutoCompleteField(Context context) {
        super(context);
        this.controller = new DropdownController(context);
        controller.listView.setOnItemClickListener(new ItemClickDispatcher(1, this));
    }

    /**
     * Static bridge to the protected convertSelectionToString, so code outside the subclass can
     * turn a chosen item into text.
     */
    public static CharSequence convertSelectionToString(AutoCompleteField field, Object item) {
        return field.convertSelectionToString(item);
    }
}

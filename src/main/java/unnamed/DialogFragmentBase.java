package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** A fragment that shows a dialog; it lets go of the dialog once dismissed. */
public class DialogFragmentBase {
    public Dialog dialog;

    public void onDismiss(DialogInterface dialog) {
        // The parameter shadows the field, so this.dialog clears the held dialog.
        this.dialog = null;
    }
}

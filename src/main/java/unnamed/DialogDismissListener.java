/*
 * Forwards a dialog dismissal to the owning DialogFragmentBase, passing that fragment's own dialog
 * field and doing nothing while it is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	public final DialogFragmentBase DfB;

	public DialogDismissListener(DialogFragmentBase dfb) {
		this.DfB = dfb;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		if (DfB.dialog != null) {
			DfB.onDismiss(DfB.dialog);
		}
	}
}

/*
 * Cancel listener tied to one MessageDialog; the DialogInterface passed to onCancel is not used,
 * and only the stored dialog is updated.
 */
package unnamed;

import android.content.DialogInterface;

public class MessageDialogCancelListener implements DialogInterface.OnCancelListener {
	final com.bridetra.platform.view.MessageDialog dialog;

	public MessageDialogCancelListener(com.bridetra.platform.view.MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling only sets the dialog's e flag to true; nothing is dismissed here.
		this.dialog.e = true;
	}
}

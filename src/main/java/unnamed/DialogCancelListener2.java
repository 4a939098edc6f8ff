package unnamed;

import android.content.DialogInterface;

public class DialogCancelListener2 implements DialogInterface.OnCancelListener {
	final com.bridetra.platform.view.a dialog;

	public DialogCancelListener2(com.bridetra.platform.view.a dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling only sets the dialog's e flag to true; nothing is dismissed here.
		this.dialog.e = true;
	}
}

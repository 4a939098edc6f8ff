/*
 * Confirm action for a DialogManager that just dismisses the dialog given to its constructor, so
 * confirming closes the dialog and does no other work.
 */
package unnamed;

import android.app.Dialog;

import com.bridetra.platform.ui.dialog.DialogManager;

public class DialogCancelCallback implements DialogManager.ConfirmAction {

    private final Dialog dialog;
    final DialogManager owner;

    public DialogCancelCallback(final DialogManager dialogManager, final Dialog dialog){
        this.owner = dialogManager;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
    }
}

/*
 * Cancel action for a DialogManager that dismisses the dialog given at construction, so cancelling
 * closes the dialog and does nothing else.
 */
package unnamed;

import android.app.Dialog;

import com.bridetra.platform.ui.dialog.DialogManager;

public class DialogDismissCallback implements DialogManager.CancelAction {

    private final Dialog dialog;
    final DialogManager owner;

    public DialogDismissCallback(final DialogManager dialogManager, final Dialog dialog){
        this.owner = dialogManager;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
    }
}

/*
 * Runnable that builds and shows a loading dialog for a DialogManager. It stores the dialog in the
 * owner's progressDialog field and connects the owner's key and cancel listeners before the
 * message is shown.
 */
package unnamed;

import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.widget.LoadingDialog;

public class ProgressDialogTask implements Runnable{

    private final String message;
    private final boolean cancelable;
    final DialogManager owner;

    public ProgressDialogTask(final DialogManager dialogManager, final boolean cancelable, final String message){
        this.owner = dialogManager;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public void run() {
        // Any exception during creation or display is printed and swallowed, so run never throws.
        try {
            // The new dialog replaces whatever dialog progressDialog held before.
            owner.progressDialog = new LoadingDialog(DialogManager.getContext(owner));
            owner.progressDialog.setCancelable(cancelable);
            owner.progressDialog.setOnKeyListener(owner.keyListener);
            owner.progressDialog.setOnCancelListener(owner.cancelListener);
            // The listeners are attached before showing, so the first key or cancel event already
            // reaches the owner.
            owner.progressDialog.showMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

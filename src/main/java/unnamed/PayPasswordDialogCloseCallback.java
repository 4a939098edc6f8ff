/*
 * Lets FindPasswordView close the dialog kept by a DialogHolder through the DialogCloseCallback
 * interface, looking the dialog up at close time.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.DialogHolder;
import com.baidu.bdgame.sdk.obf.FindPasswordView;

public class PayPasswordDialogCloseCallback implements FindPasswordView.DialogCloseCallback {
    /**
     * Read on each close rather than at construction, so the holder's current dialog is the one
     * closed.
     */
    final DialogHolder dialogHolder;

    public PayPasswordDialogCloseCallback(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClose() {
        // Dismisses only a dialog that exists and is showing; otherwise the call does nothing.
        if (DialogHolder.getDialog(this.dialogHolder) != null && DialogHolder.getDialog(this.dialogHolder).isShowing()) {
            DialogHolder.getDialog(this.dialogHolder).dismissDialog();
        }
    }
}

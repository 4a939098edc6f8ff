/*
 * Runnable that dismisses the status view's loading dialog when run.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatusDialogView;

public final class DialogDismissTask implements Runnable {
    final StatusDialogView dialog;

    public DialogDismissTask(StatusDialogView statusdialogview) {
        this.dialog = statusdialogview;
    }

    @Override
    public void run() {
        // Run does nothing when no loading dialog exists.
        if (StatusDialogView.getLoadingDialog(dialog) != null) {
            StatusDialogView.getLoadingDialog(dialog).dismiss();
        }
    }
}

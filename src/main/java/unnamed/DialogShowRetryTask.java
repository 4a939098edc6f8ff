/*
 * Runnable that shows the status view's loading dialog; it has no null check, unlike
 * DialogDismissTask.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatusDialogView;

public final class DialogShowRetryTask implements Runnable {
    final StatusDialogView dialog;

    public DialogShowRetryTask(StatusDialogView statusdialogview) {
        this.dialog = statusdialogview;
    }

    @Override
    public void run() {
        StatusDialogView.getLoadingDialog(dialog).show();
    }
}

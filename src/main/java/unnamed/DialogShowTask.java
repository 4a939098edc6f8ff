/*
 * Runnable that shows the status view's loading dialog, the same action as DialogShowRetryTask.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatusDialogView;

public final class DialogShowTask implements Runnable {
    final StatusDialogView dialog;

    public DialogShowTask(StatusDialogView statusdialogview) {
        this.dialog = statusdialogview;
    }

    @Override
    public void run() {
        StatusDialogView.getLoadingDialog(dialog).show();
    }
}

/*
 * Runnable that calls loadStatusHide on the held status dialog view, so the hide can be queued.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatusDialogView;

public final class DelayedStatusHideTask implements Runnable {
    final StatusDialogView statusView;

    public DelayedStatusHideTask(StatusDialogView statusdialogview) {
        this.statusView = statusdialogview;
    }

    @Override
    public void run() {
        statusView.loadStatusHide();
    }
}

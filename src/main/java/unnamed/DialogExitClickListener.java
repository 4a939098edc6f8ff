/*
 * On click, calls finishActivityFromController on the status view and then dismisses its exit
 * dialog, in that order.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.StatusDialogView;

public final class DialogExitClickListener implements View.OnClickListener {
    final StatusDialogView dialog;

    public DialogExitClickListener(StatusDialogView statusdialogview) {
        this.dialog = statusdialogview;
    }

    @Override
    public void onClick(View view) {
        dialog.finishActivityFromController();
        StatusDialogView.getExitDialog(dialog).dismiss();
    }
}

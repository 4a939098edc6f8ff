/*
 * Dismisses the status view's exit dialog on click, without the finishActivityFromController call
 * that DialogExitClickListener makes first.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.StatusDialogView;

public final class DialogDismissClickListener implements View.OnClickListener {
    final StatusDialogView dialog;

    public DialogDismissClickListener(StatusDialogView statusdialogview) {
        this.dialog = statusdialogview;
    }

    @Override
    public void onClick(View view) {
        StatusDialogView.getExitDialog(dialog).dismiss();
    }
}

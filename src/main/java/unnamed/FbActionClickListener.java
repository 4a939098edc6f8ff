/*
 * Click handler that holds one action's code, mode, title and data. On click it hides the
 * FbDialogView's dialog and then passes those stored values unchanged to the view's action
 * handler.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.FbDialogView;

public final class FbActionClickListener implements View.OnClickListener {
    final FbDialogView fbDialogView;
    final int actionCode;
    final int actionMode;
    final String actionTitle;
    final String actionData;

    public FbActionClickListener(FbDialogView fbDialogView, int actionCode, int actionMode, String actionTitle, String actionData) {
        this.fbDialogView = fbDialogView;
        this.actionCode = actionCode;
        this.actionMode = actionMode;
        this.actionTitle = actionTitle;
        this.actionData = actionData;
    }

    @Override
    public void onClick(View view) {
        // The hide call comes before handleAction, so the action is handled only after the dialog
        // has been told to close.
        FbDialogView.hideDialog(this.fbDialogView);
        FbDialogView.handleAction(this.fbDialogView, this.actionCode, this.actionMode, this.actionTitle, this.actionData);
    }
}

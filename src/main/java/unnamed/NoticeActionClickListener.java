/*
 * Click handler for one action button in a DialogView. The five values fixed at construction go
 * unchanged to DialogView.handleAction on every click, so one instance stands for exactly one
 * action, and a button with a different action needs its own listener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.DialogView;

/**
 * Holds one dialog action's code, mode, title and data so a click can run it later.
 */
public final class NoticeActionClickListener implements View.OnClickListener {
    final DialogView dialogView;
    final int actionCode;
    final int actionMode;
    final String actionTitle;
    final String actionData;

    public NoticeActionClickListener(DialogView dialogView, int actionCode, int actionMode, String actionTitle, String actionData) {
        this.dialogView = dialogView;
        this.actionCode = actionCode;
        this.actionMode = actionMode;
        this.actionTitle = actionTitle;
        this.actionData = actionData;
    }

    @Override
    public void onClick(View view) {
        // The dialog is hidden before the action runs.
        DialogView.hideDialog(this.dialogView);
        DialogView.handleAction(this.dialogView, this.actionCode, this.actionMode, this.actionTitle, this.actionData);
    }
}

/*
 * Click handler that hides the user view's content, starts a record list through
 * RecordListLauncher with the dialog manager's context, and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.view.user.RecordListLauncher;
import com.bridetra.platform.view.user.UserConstants;

public class ConfirmOnClickListener implements View.OnClickListener{

    private final Dialog dialog;
    final DialogManager owner;
    private final UserConstants userView;

    public ConfirmOnClickListener(final DialogManager dialogManager, final UserConstants userView, final Dialog dialog){
        this.owner = dialogManager;
        this.userView = userView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The content also gives up its layout space.
        userView.contentView.setVisibility(View.GONE);
        // The launcher is created only for its constructor's side effect, and the instance is not
        // kept.
        new RecordListLauncher(userView, DialogManager.getContext(owner), 1);
        // The dialog is closed only after the record list has been launched.
        dialog.dismiss();
    }
}

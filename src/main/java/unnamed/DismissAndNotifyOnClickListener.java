/*
 * Click handler that closes its dialog and then runs the owner's dismissCallback, so code
 * listening on the manager learns that this click closed the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;

public class DismissAndNotifyOnClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final DialogManager owner;

    public DismissAndNotifyOnClickListener(final DialogManager dialogManager, final Dialog dialog){
        this.owner = dialogManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // dismissCallback must be set before any click, because it is called with no null check.
        owner.dismissCallback.onAction();
    }
}

/*
 * Sends a click to the action dialog's listener as onFirstAction, or does nothing if the dialog
 * has no listener set.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ActionDialog;

public final class FirstActionClickListener implements View.OnClickListener {
    final ActionDialog owner;

    public FirstActionClickListener(ActionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ActionDialog.getListener(owner) != null) {
            ActionDialog.getListener(owner).onFirstAction();
        }
    }
}

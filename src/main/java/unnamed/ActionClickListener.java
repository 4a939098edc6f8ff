/*
 * Turns a click on a single-action dialog's view into a call to that dialog's listener, and does
 * nothing when no listener has been set.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.SingleActionDialog;

public final class ActionClickListener implements View.OnClickListener {
    final SingleActionDialog owner;

    public ActionClickListener(SingleActionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (SingleActionDialog.getListener(owner) != null) {
            SingleActionDialog.getListener(owner).onAction();
        }
    }
}

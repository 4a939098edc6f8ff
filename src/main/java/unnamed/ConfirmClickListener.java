/*
 * Relays a click to the confirm dialog's listener as onConfirm, and skips the call when the dialog
 * holds no listener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ConfirmDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog owner;

    public ConfirmClickListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ConfirmDialog.getListener(owner) != null) {
            ConfirmDialog.getListener(owner).onConfirm();
        }
    }
}

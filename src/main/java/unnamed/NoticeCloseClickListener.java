/*
 * Close button handler for a DialogView; each click calls the static DialogView.onClose with the
 * stored view and does nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.DialogView;

public final class NoticeCloseClickListener implements View.OnClickListener {
    final DialogView dialogView;

    public NoticeCloseClickListener(DialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        // Closing is left entirely to the dialog view.
        DialogView.onClose(this.dialogView);
    }
}

/*
 * Turns off the FindPasswordView callback whenever the dialog this is set on is dismissed,
 * whatever caused the dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.bdgame.sdk.obf.FindPasswordView;

public final class PayPasswordDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * View whose callback is looked up on each dismiss; a null callback is skipped.
     */
    final FindPasswordView findPasswordView;

    public PayPasswordDialogDismissListener(FindPasswordView findPasswordView) {
        this.findPasswordView = findPasswordView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog disables the callback; only a successful verify enables it again.
        if (FindPasswordView.getCallback(this.findPasswordView) != null) {
            FindPasswordView.getCallback(this.findPasswordView).setEnabled(false);
        }
    }
}

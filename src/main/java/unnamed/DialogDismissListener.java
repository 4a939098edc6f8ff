/*
 * Button handler that closes the AlertDialog captured at construction, whichever dialog interface
 * the click reports.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.baidu.bdgame.sdk.obf.InstallHelper;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    final InstallHelper owner;
    final AlertDialog dialog;

    public DialogDismissListener(final InstallHelper owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}

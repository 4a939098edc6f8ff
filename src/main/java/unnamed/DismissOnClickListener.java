/*
 * Click handler that only dismisses its dialog; unlike DismissAndNotifyOnClickListener, it runs no
 * DialogManager callback.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;

public class DismissOnClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final DialogManager owner;

    public DismissOnClickListener(final DialogManager dialogManager, final Dialog dialog){
        this.owner = dialogManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

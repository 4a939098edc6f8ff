package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;

/**
 * Any click dismisses the stored dialog, the same as DismissOnClickListener.
 */
public class DismissOnClickListener2 implements View.OnClickListener{

    private final Dialog dialog;
    final DialogManager owner;

    public DismissOnClickListener2(final DialogManager dialogManager, final Dialog dialog){
        this.owner = dialogManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

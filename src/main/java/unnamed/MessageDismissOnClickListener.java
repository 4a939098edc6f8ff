/*
 * Stores a DialogManager and a Dialog at construction; each click calls dismiss on the stored
 * Dialog, whichever view raised the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;

/**
 * Any click dismisses the stored dialog, the same as DismissOnClickListener.
 */
public class MessageDismissOnClickListener implements View.OnClickListener{

    private final Dialog dialog;
    final DialogManager owner;

    public MessageDismissOnClickListener(final DialogManager dialogManager, final Dialog dialog){
        this.owner = dialogManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Click handler that passes each click on to the owner's notifyCallback and leaves any dialog
 * handling to that callback.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.ui.dialog.DialogManager;

public class NotifyOnClickListener implements View.OnClickListener {

    final DialogManager owner;

    public NotifyOnClickListener(final DialogManager dialogManager){
        this.owner = dialogManager;
    }

    @Override
    public void onClick(View view) {
        // notifyCallback must be non-null at click time.
        owner.notifyCallback.onAction();
    }
}

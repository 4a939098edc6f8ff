/*
 * On any click, asks the dialog page to finish its hosting activity through the controller,
 * whichever view fired.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.DialogPage;

public final class DismissClickListener implements View.OnClickListener {
    final DialogPage owner;

    public DismissClickListener(DialogPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finishActivityFromController();
    }
}

/*
 * Closes the dialog page's activity through its controller when clicked; which view fired the
 * click is ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.DialogPage;

public final class CloseClickListener implements View.OnClickListener {
    final DialogPage owner;

    public CloseClickListener(DialogPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finishActivityFromController();
    }
}

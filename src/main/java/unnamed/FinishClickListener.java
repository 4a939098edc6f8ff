/*
 * Closes the screen on click by calling finishActivityFromController on the owner. The clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class FinishClickListener implements View.OnClickListener {

    final gx owner;

    public FinishClickListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finishActivityFromController();
    }
}

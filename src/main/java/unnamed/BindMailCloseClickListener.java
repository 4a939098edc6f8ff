/*
 * Click listener bound to one BindMailView. Each click delegates to that view's
 * finishActivityFromController, so any teardown is decided there.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;

public final class BindMailCloseClickListener implements View.OnClickListener {

    final BindMailView owner;

    public BindMailCloseClickListener(BindMailView owner_p) {
        super();
        this.owner = owner_p;
    }

    /**
     * Any click closes through the owner's controller; the clicked view is not consulted.
     */
    @Override
    public void onClick(View v) {
        owner.finishActivityFromController();
    }

}

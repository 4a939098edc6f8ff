package unnamed;

import com.baidu.bdgame.sdk.obf.lb;

/**
 * Any click runs lb.c on the controller; the view is ignored.
 */
public final class ControllerClickListener implements android.view.View.OnClickListener {

    final lb controller;

    public ControllerClickListener(lb controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {

        lb.c(this.controller);
    }
}

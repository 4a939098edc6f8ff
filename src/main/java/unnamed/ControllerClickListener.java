package unnamed;

import com.baidu.bdgame.sdk.obf.AccountLoginController;

/**
 * Any click runs AccountLoginController.c on the controller; the view is ignored.
 */
public final class ControllerClickListener implements android.view.View.OnClickListener {

    final AccountLoginController controller;

    public ControllerClickListener(AccountLoginController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {

        AccountLoginController.c(this.controller);
    }
}

/*
 * Click listener that calls finishActivityFromController on its AccountLoginController for any
 * click; the clicked view is not used.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AccountLoginController;

public final class ControllerFinishClickListener implements android.view.View.OnClickListener {

    final AccountLoginController controller;

    public ControllerFinishClickListener(AccountLoginController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        this.controller.finishActivityFromController();
    }
}

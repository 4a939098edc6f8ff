/*
 * Forwards a single-action dialog's action to the verify page by calling VerifyPage.goNext on the
 * page it was built with.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.SingleActionDialog.Listener;
import com.baidu.bdgame.sdk.obf.VerifyPage;

public final class ActionCallback implements Listener {
    final VerifyPage owner;

    public ActionCallback(VerifyPage owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        VerifyPage.goNext(owner);
    }
}

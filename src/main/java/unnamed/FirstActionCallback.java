/*
 * Maps an action dialog's two buttons onto the verify page: the first clears its show flag, and
 * the second sets its step to 1.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ActionDialog.Listener;
import com.baidu.bdgame.sdk.obf.VerifyPage;

public final class FirstActionCallback implements Listener {
    final VerifyPage owner;

    public FirstActionCallback(VerifyPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstAction() {
        VerifyPage.setShowFlag(owner, false);
    }

    @Override
    public void onSecondAction() {
        VerifyPage.setStep(owner, 1);
    }
}

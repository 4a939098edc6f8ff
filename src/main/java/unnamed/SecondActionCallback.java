/*
 * Maps an action dialog's buttons onto the verify page: the first action clears its show flag, and
 * the second sets its step to 2.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ActionDialog.Listener;
import com.baidu.bdgame.sdk.obf.VerifyPage;

public final class SecondActionCallback implements Listener {
    final VerifyPage owner;

    public SecondActionCallback(VerifyPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstAction() {
        VerifyPage.setShowFlag(owner, false);
    }

    @Override
    public void onSecondAction() {
        VerifyPage.setStep(owner, 2);
    }
}

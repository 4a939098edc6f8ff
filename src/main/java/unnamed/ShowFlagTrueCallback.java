/*
 * When the confirm dialog is confirmed, sets the verify page's show flag to true through
 * VerifyPage.setShowFlag.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ConfirmDialog.Listener;
import com.baidu.bdgame.sdk.obf.VerifyPage;

public final class ShowFlagTrueCallback implements Listener {
    final VerifyPage owner;

    public ShowFlagTrueCallback(VerifyPage owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        VerifyPage.setShowFlag(owner, true);
    }
}

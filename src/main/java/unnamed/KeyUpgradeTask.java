/*
 * Runs one polling round of the verify flow: it makes sure the verify page has a code, then asks
 * PassportManager to verify that code. The answer is routed through KeyUpgradeCallback back to
 * UpgradePollingHandler. On failure it shows the error message and hides the page's loading
 * status.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.ContextTask;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyPage;

final class KeyUpgradeTask extends ContextTask {
    final UpgradePollingHandler poller;
    final VerifyPage owner;

    KeyUpgradeTask(UpgradePollingHandler handler, Context c, VerifyPage owner) {
        super(c);
        this.poller = handler;
        this.owner = owner;
    }

    @Override
    protected void run(Context context) {
        // A code is generated only when the page has none, so later polling rounds verify the same
        // code.
        if (TextUtils.isEmpty(VerifyPage.getCode(owner))) {
            VerifyPage.setCode(owner, PassportManager.generateCode());
        }
        PassportManager.getInstance().requestVerify(
                new KeyUpgradeCallback(this, VerifyPage.getHost(owner).getActivity()),
                VerifyPage.getCode(owner));
    }

    @Override
    protected void onFailure(Context context, int errorCode, String errorMessage) {
        ToastUtil.showToast(context, errorMessage);
        VerifyPage.getLoader(owner).loadStatusHide();
    }
}

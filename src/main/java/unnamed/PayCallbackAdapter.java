/*
 * Answers false to the pay SDK's isHideLoadingDialog and isPreCashier queries. For each result, it
 * logs the code and description, then passes both to PayManager.handlePayResult.
 */
package unnamed;

import com.baidu.android.pay.PayCallBack;
import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.PayManager;

/**
 * Forwards pay results to the PayManager.
 */
public final class PayCallbackAdapter implements PayCallBack {
    final PayManager owner;

    public PayCallbackAdapter(final PayManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean isHideLoadingDialog() {
        return false;
    }

    @Override
    public boolean isPreCashier() {
        return false;
    }

    @Override
    public void onPayResult(final int resultCode, final String message) {
        Logger.i("BfbPayManager", "rsult=" + resultCode + "#desc=" + message);
        PayManager.handlePayResult(this.owner, resultCode, message);
    }
}

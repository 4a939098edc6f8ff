/*
 * Starts SMS verification: it ensures the verify page has a code, registers a receiver for the
 * sent-SMS broadcast, starts an UpgradePollingHandler, then sends the code by SMS. The receiver
 * holds the same handler, so a failed send can end polling.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.ContextTask;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyPage;

public final class SmsSendTask extends ContextTask {
    final VerifyPage owner;
    final int code;

    public SmsSendTask(VerifyPage owner, Context context, int code) {
        super(context);
        this.owner = owner;
        this.code = code;
    }

    @Override
    protected void run(Context context) {
        if (TextUtils.isEmpty(VerifyPage.getCode(owner))) {
            VerifyPage.setCode(owner, PassportManager.generateCode());
        }
        // The constructor's code value becomes the pending status the poller applies to the page
        // when polling ends.
        UpgradePollingHandler handler = new UpgradePollingHandler(owner, code);
        // The receiver is registered before sendSms so that the sent broadcast for this message
        // can reach it.
        VerifyPage.getHost(owner).getActivity().registerReceiver(new SmsSentReceiver(this, handler),
                new IntentFilter(PassportManager.SMS_SENT_ACTION));
        handler.start();
        PassportManager.sendSms(VerifyPage.getHost(owner).getActivity(),
                VerifyPage.getCode(owner));
    }

    @Override
    protected void onFailure(Context context, int errorCode, String errorMessage) {
        ToastUtil.showToast(context, errorMessage);
        VerifyPage.getLoader(owner).loadStatusHide();
    }
}

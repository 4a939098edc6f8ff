/*
 * Result callback for the mail verify request started by MailVerifyClickListener. It passes the
 * code and message to BindMailView.onVerifyResult for the listener's view and ignores the empty
 * data.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BindMailView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class MailVerifyCallback implements ResponseCallback<Void> {
    final MailVerifyClickListener listener;

    MailVerifyCallback(MailVerifyClickListener mailVerifyClickListener) {
        this.listener = mailVerifyClickListener;
    }

    @Override
    public void handleResult(int resultCode, String message, Void data) {
        BindMailView.onVerifyResult(this.listener.bindMailView, resultCode, message);
    }
}

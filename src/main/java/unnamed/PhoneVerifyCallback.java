/*
 * Result callback for the phone verify request started by PhoneVerifyClickListener. It passes the
 * code and message to BindPhoneView.onVerifyResult for the listener's view and ignores the empty
 * data.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BindPhoneView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class PhoneVerifyCallback implements ResponseCallback<Void> {
    final PhoneVerifyClickListener listener;

    PhoneVerifyCallback(PhoneVerifyClickListener phoneVerifyClickListener) {
        this.listener = phoneVerifyClickListener;
    }

    @Override
    public void handleResult(int resultCode, String message, Void data) {
        BindPhoneView.onVerifyResult(this.listener.bindPhoneView, resultCode, message);
    }
}

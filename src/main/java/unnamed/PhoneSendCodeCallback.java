package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ResponseData;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class PhoneSendCodeCallback implements ResponseCallback<ResponseData> {
    final BindPhoneView bindPhoneView;

    public PhoneSendCodeCallback(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void handleResult(int resultCode, String message, ResponseData responseData) {
        // Result code 0 means the code was sent: show the hint and start the resend countdown.
        if (resultCode == 0) {
            BindPhoneView.getHintLayout(this.bindPhoneView).setVisibility(View.VISIBLE);
            new PhoneCountdown(this.bindPhoneView).start();
            // Without a payload the input layout stays; with one, the returned number is shown
            // masked and the input is hidden.
            if (responseData != null) {
                BindPhoneView.setPhone(this.bindPhoneView, responseData.getPayload());
                BindPhoneView.getMaskedView(this.bindPhoneView).setText(BindPhoneView.getMaskedPhone(this.bindPhoneView));
                BindPhoneView.getResendLayout(this.bindPhoneView).setVisibility(View.VISIBLE);
                BindPhoneView.getInputLayout(this.bindPhoneView).setVisibility(View.GONE);
                return;
            }
            return;
        }
        // On failure the send button is re-enabled with its get label so the user can retry.
        BindPhoneView.getSendButton(this.bindPhoneView).setEnabled(true);
        BindPhoneView.getSendButton(this.bindPhoneView).setText(ResourceUtil.getStringId(this.bindPhoneView.getContext(), "bdp_account_bind_phone_check_phone_verifycode_get"));
        ToastUtil.show(this.bindPhoneView.getContext(), message);
    }
}

package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ResponseData;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class MailSendCodeCallback implements ResponseCallback<ResponseData> {
    final BindMailView bindMailView;

    public MailSendCodeCallback(BindMailView bindMailView) {
        this.bindMailView = bindMailView;
    }

    @Override
    public void handleResult(int resultCode, String message, ResponseData responseData) {
        // Result code 0 means the code was sent: start the resend countdown and show the hint.
        if (resultCode == 0) {
            new MailCountdown(this.bindMailView).start();
            BindMailView.getHintLayout(this.bindMailView).setVisibility(View.VISIBLE);
            // Without a payload the input layout stays; with one, the returned address is shown
            // masked and the input is hidden.
            if (responseData != null) {
                BindMailView.setMail(this.bindMailView, responseData.getPayload());
                BindMailView.getMaskedView(this.bindMailView).setText(BindMailView.maskMail(this.bindMailView, BindMailView.getMail(this.bindMailView)));
                BindMailView.getResendLayout(this.bindMailView).setVisibility(View.VISIBLE);
                BindMailView.getInputLayout(this.bindMailView).setVisibility(View.GONE);
                return;
            }
            return;
        }
        // On failure the send button is re-enabled with its get label so the user can retry.
        BindMailView.getSendButton(this.bindMailView).setEnabled(true);
        BindMailView.getSendButton(this.bindMailView).setText(ResourceUtil.getStringId(this.bindMailView.getContext(), "bdp_account_bind_phone_check_mail_verifycode_get"));
        ToastUtil.show(this.bindMailView.getContext(), message);
    }
}

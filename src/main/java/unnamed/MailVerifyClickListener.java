/*
 * Click handler for mail verification. It copies the typed code into the BindMailView. An empty
 * code gets a toast and the input takes focus again; any other code is sent through
 * VerifyCodeRequester with a MailVerifyCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

public final class MailVerifyClickListener implements View.OnClickListener {
    final BindMailView bindMailView;

    public MailVerifyClickListener(BindMailView bindMailView) {
        this.bindMailView = bindMailView;
    }

    @Override
    public void onClick(View view) {
        // The code is stored before the check, so an empty entry also overwrites any earlier
        // stored value.
        BindMailView.setVerifyCode(this.bindMailView, BindMailView.getInputView(this.bindMailView).getText().toString());
        if (TextUtils.isEmpty(BindMailView.getVerifyCode(this.bindMailView))) {
            ToastUtil.show(this.bindMailView.getContext(), ResourceUtil.getStringId(this.bindMailView.getContext(), "bdp_error_empty_verifycode"));
            BindMailView.getInputView(this.bindMailView).requestFocus();
            return;
        }
        // The loading status appears only when sendMailCode returns true; on false the click ends
        // with nothing shown.
        if (VerifyCodeRequester.sendMailCode(this.bindMailView.getContext(), BindMailView.getVerifyCode(this.bindMailView), new MailVerifyCallback(this))) {
            this.bindMailView.loadStatusShow(ResourceUtil.getStringId(this.bindMailView.getContext(), "bdp_dialog_loading_verify"));
        }
    }
}

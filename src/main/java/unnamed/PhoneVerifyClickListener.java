/*
 * Click handler for phone verification. It copies the typed code into the BindPhoneView. An empty
 * code gets a toast and the input takes focus again; any other code is sent through
 * VerifyCodeRequester with a PhoneVerifyCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

public final class PhoneVerifyClickListener implements View.OnClickListener {
    final BindPhoneView bindPhoneView;

    public PhoneVerifyClickListener(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void onClick(View view) {
        // The code is stored before the check, so an empty entry also overwrites any earlier
        // stored value.
        BindPhoneView.setVerifyCode(this.bindPhoneView, BindPhoneView.getInputView(this.bindPhoneView).getText().toString());
        if (TextUtils.isEmpty(BindPhoneView.getVerifyCode(this.bindPhoneView))) {
            ToastUtil.show(this.bindPhoneView.getContext(), ResourceUtil.getStringId(this.bindPhoneView.getContext(), "bdp_error_empty_verifycode"));
            BindPhoneView.getInputView(this.bindPhoneView).requestFocus();
            return;
        }
        // The loading status appears only when sendPhoneCode returns true; on false the click ends
        // with nothing shown.
        if (VerifyCodeRequester.sendPhoneCode(this.bindPhoneView.getContext(), BindPhoneView.getVerifyCode(this.bindPhoneView), new PhoneVerifyCallback(this))) {
            this.bindPhoneView.loadStatusShow(ResourceUtil.getStringId(this.bindPhoneView.getContext(), "bdp_dialog_loading_verify"));
        }
    }
}

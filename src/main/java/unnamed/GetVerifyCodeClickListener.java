/*
 * On click, checks the phone text and then requests a verification code through one of three
 * VerifyCodeRequester calls chosen by gx.g(owner). A VerifyCodeCallback gets the reply. While the
 * request is pending, gx.f(owner) is disabled and shows the getting text; the callback re-enables
 * it on failure.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class GetVerifyCodeClickListener implements View.OnClickListener {

    final gx owner;

    public GetVerifyCodeClickListener(gx owner) {
        this.owner = owner;
    }

    /**
     * 事件
     */
    @Override
    public void onClick(View v) {
        String phone = gx.a(owner).getText().toString();
        // Null or empty text shows the empty-phone toast, moves focus back to the phone field and
        // returns without making any request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.a(owner.getContext(),
                    jq.b(owner.getContext(), "bdp_error_empty_phone_no"));
            gx.a(owner).requestFocus();
            return;
        }
        // 开始发送验证码
        boolean request = false;
        VerifyCodeCallback responseCallback = new VerifyCodeCallback(this);
        // Values other than 0, 1 and 2 skip every call, so request stays false and the
        // token-invalid toast is shown.
        switch (gx.g(owner)) {
            case 0:
                request = VerifyCodeRequester.b(owner.getContext(), phone, responseCallback);
                break;
            case 1:
                request = VerifyCodeRequester.h(owner.getContext(), phone, gx.h(owner), responseCallback);
                break;
            case 2:
                request = VerifyCodeRequester.i(owner.getContext(), phone, gx.i(owner), responseCallback);
                break;
            default:
                break;
        }

        if (request) {
            // Disabling the button blocks further clicks until the reply arrives.
            gx.f(owner).setEnabled(false);
            gx.f(owner).setText(jq.b(owner.getContext(), "bdp_account_bind_phone_verifycode_getting"));
        } else {
            ToastUtil.a(owner.getContext(),
                    jq.b(owner.getContext(), "bdp_error_token_invalid"));
        }
    }
}

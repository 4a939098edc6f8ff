/*
 * Routes the result of an automatic login to the NavigationPage. Code 0 finishes with the code and
 * message. Code 36100 with a VerifyInfo result opens a VerifyController. Every other outcome runs
 * NavigationPage.e and shows a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.VerifyInfo;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.NavigationPage;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyController;

public final class AutoLoginResultCallback implements com.baidu.bdgame.sdk.obf.m {

    final NavigationPage fragment;

    public AutoLoginResultCallback(NavigationPage controller) {
        this.fragment = controller;
    }

    @Override
    public void a(int code, String message, Object result) {
        if (code == 0) {
            this.fragment.setFinishActivityCallbackResult(code, message, null);
        } else if (code == 36100 && result instanceof VerifyInfo) {
            VerifyController controller = new VerifyController(this.fragment.getViewControllerManager(), (VerifyInfo) result);
            controller.a();
        } else {
            NavigationPage.e(this.fragment);
            // A null or empty message is replaced by the bdp_account_autologin_fail string.
            if (TextUtils.isEmpty(message)) {
                ToastUtil.a(this.fragment.getContext(), jq.b(this.fragment.getContext(),
                        "bdp_account_autologin_fail"));
            } else {
                ToastUtil.a(this.fragment.getContext(), message);
            }

        }
    }
}

/*
 * Password result listener that continues payment on the welcome screen with the entered password,
 * or reports a cancel to the client on failure.
 */
package unnamed;

import com.baidu.android.pay.ui.WelcomeActivity;
import com.baidu.android.pay.util.PasswordUtil;

public class WelcomePwdListener implements PasswordUtil.PwdListener {
    final WelcomeActivity activity;
    public WelcomePwdListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        activity.callBackClientCancel();
    }

    @Override
    public void onSucceed(String pwd) {
        WelcomeActivity.okNext(activity, pwd);
    }
}

/*
 * Editor-action listener for the password field that starts login from the keyboard: Send triggers
 * it while the verification-code layout is hidden, Done while that layout is shown.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.tiebasdk.account.LoginActivity;

/**
 * 
 * 密码输入框actionId检查
 * 
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
	private LoginActivity activity;
    public LoginEditorActionListener(LoginActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 验证码隐藏的情况下
        if (activity.mLayoutVcode.getVisibility() == View.GONE && actionId == EditorInfo.IME_ACTION_SEND) {
        	activity.login();
            return true;
        }
        // 验证码显示的情况下
        if (activity.mLayoutVcode.getVisibility() == View.VISIBLE && actionId == EditorInfo.IME_ACTION_DONE) {
        	activity.login();
            return true;
        }

        // Any other action, or a code layout that is INVISIBLE, returns false so the field's
        // default handling runs.
        return false;
    }
}

/*
 * Login button click listener; each click calls the activity's login method.
 */
package unnamed;

import android.view.View;

import com.baidu.tiebasdk.account.LoginActivity;

/**
 * 
 * 登录按钮点击监听事件
 * 
 */
public final class LoginClickListener implements View.OnClickListener {
	private LoginActivity activity;
	public LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
    public final void onClick(View view) {
        activity.login();
    }
}

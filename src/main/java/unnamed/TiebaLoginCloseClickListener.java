/*
 * Click handler for the login close button; it ends the login activity held since construction,
 * with no check or callback to other code first.
 */
package unnamed;

import android.view.View;

import com.baidu.tiebasdk.account.LoginActivity;

/**
 * 关闭按钮点击监听事件
 * 
 */
public final class TiebaLoginCloseClickListener implements View.OnClickListener {
	private LoginActivity activity;
	public TiebaLoginCloseClickListener(LoginActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onClick(View view) {
        // Closing ends the login activity itself.
        activity.finish();
    }
}

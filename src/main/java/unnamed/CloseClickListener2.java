package unnamed;

import android.view.View;

import com.baidu.tiebasdk.account.LoginActivity;

/**
 * 关闭按钮点击监听事件
 * 
 */
public final class CloseClickListener2 implements View.OnClickListener {
	private LoginActivity activity;
	public CloseClickListener2(LoginActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onClick(View view) {
        // Closing ends the login activity itself.
        activity.finish();
    }
}

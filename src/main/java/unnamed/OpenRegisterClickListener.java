/*
 * Register link on the tiebasdk LoginActivity. A click cancels the activity's running async task,
 * hides the soft keyboard from both the account and password fields, and then starts
 * Register2Activity for a result.
 */
package unnamed;

import android.view.View;

import com.baidu.tiebasdk.account.LoginActivity;
import com.baidu.tiebasdk.account.Register2Activity;

/**
 * 注册页面跳转
 * */
public final class OpenRegisterClickListener implements View.OnClickListener {

	private LoginActivity activity;
	public OpenRegisterClickListener(LoginActivity activity){
		this.activity = activity;
	}
    @Override
    public final void onClick(View view) {
        // 停止task
        activity.cancelAsyncTask();

        // 隐藏键盘
        activity.HidenSoftKeyPad(activity.mInputManager, activity.mEditAccount);
        activity.HidenSoftKeyPad(activity.mInputManager, activity.mEditPassword);

        // The result comes back to the login activity's onActivityResult with request code 12007.
        Register2Activity.startActivityForResult(activity, 12007);
    }
}

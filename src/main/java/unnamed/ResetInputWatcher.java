/*
 * Text watcher for login inputs: while text changes it marks the input correct, restores the field
 * background and cancels any running task, and after the change it re-runs login validation.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.tiebasdk.account.LoginActivity;

/**
 * 输入监听器
 * 
 */
public final class ResetInputWatcher implements TextWatcher {
	private LoginActivity activity;
	public ResetInputWatcher(LoginActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void afterTextChanged(Editable editable) {
    	activity.validateLogin();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // 设置输入框为正常状态
        activity.mIsInputCorrect = true;
        activity.setEditBg();

        // 停止正在执行的任务
        activity.cancelAsyncTask();
    }
}

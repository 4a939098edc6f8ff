/*
 * Watches the account field of the login activity. Each edit hides the verify-code field, resets
 * the input border and cancels the running task. After the edit, the login state is checked again,
 * and the code field returns when the text equals the cached account. All state is held in the
 * activity's fields and methods, so this watcher keeps none of its own.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.tiebasdk.account.LoginActivity;
import com.baidu.tiebasdk.util.StringHelper;

/**
 * 用户名输入监听
 * 
 */
public final class TiebaAccountTextWatcher implements TextWatcher {
	private LoginActivity activity;
	public TiebaAccountTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void afterTextChanged(Editable editable) {
    	// Android calls onTextChanged before this method, so the code field hidden there can be
    	// shown again here.
    	activity.validateLogin();

        // 存在缓存的情况
        if (!StringHelper.isEmpty(activity.mAccount)) {
            // 输入与缓存的用户名一致时显示验证码
            if (editable.toString().equals(activity.mAccount)) {
            	// The match is exact and case-sensitive: with a cached account of "Ab", typing
            	// "ab" does not bring the code field back.
            	activity.showVcode();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // 用户名输入在变化时
        if (activity.mIsVcodeShown) {
        	// Every edit to the account hides the code field until the text matches the cached
        	// account again.
        	activity.hideVcode();
        }
        // 设置默认边框
        activity.mIsInputCorrect = true;
        activity.setEditBg();

        // 停止之前的正在执行的任务
        activity.cancelAsyncTask();
    }
}

/*
 * Text watcher for a login input: each edit first marks the activity's input as correct and
 * redraws the field background, then, once the text has changed, re-runs the activity's login
 * validation.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.tiebasdk.account.LoginActivity;

public final class EditBgWatcher implements TextWatcher {
	private LoginActivity activity;
	public EditBgWatcher(LoginActivity activity) {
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
        // 设置输入框为正常的时候
        activity.mIsInputCorrect = true;
        activity.setEditBg();
    }
}

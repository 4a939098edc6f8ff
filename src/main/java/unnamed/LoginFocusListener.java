/*
 * Focus listener for the login form: when the verification-code, account or password field gains
 * focus, that field's delete button is made visible and the other two are hidden.
 */
package unnamed;

import android.view.View;

import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.account.LoginActivity;

/**
 * 
 * 登录页面焦点切换事件
 * 
 * */
public final class LoginFocusListener implements View.OnFocusChangeListener {
	private LoginActivity activity;
	public LoginFocusListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
    public final void onFocusChange(View view, boolean isFocus) {
        // Losing focus changes nothing, and a view whose id matches none of the three names leaves
        // all buttons as they were.
        if (isFocus) {
            int viewId = view.getId();

            // IDs are looked up by resource name on every focus change rather than cached.
            if (viewId == TiebaSDK.getResIdByName(activity, "edit_vcode")) {
            	activity.mButtonPassDel.setVisibility(View.GONE);
            	activity.mButtonAccountDel.setVisibility(View.GONE);
            	activity.mButtonVcodeDel.setVisibility(View.VISIBLE);
            } else if (viewId == TiebaSDK.getResIdByName(activity, "login_edit_account")) {
            	activity.mButtonPassDel.setVisibility(View.GONE);
            	activity.mButtonAccountDel.setVisibility(View.VISIBLE);
            	activity.mButtonVcodeDel.setVisibility(View.GONE);
            } else if (viewId == TiebaSDK.getResIdByName(activity, "login_edit_password")) {
            	activity.mButtonPassDel.setVisibility(View.VISIBLE);
            	activity.mButtonAccountDel.setVisibility(View.GONE);
            	activity.mButtonVcodeDel.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Back-button click handler for a BaseActivity: it first hides the soft keyboard, using the title
 * back view's window token, and then runs the activity's normal back handling.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.android.pay.ui.BaseActivity;

public class BaseActivityBackClickListener implements View.OnClickListener {
	final BaseActivity activity;
	public BaseActivityBackClickListener(BaseActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.mTitleBack.getWindowToken(), 0);
		activity.onBackPressed();
	}
}

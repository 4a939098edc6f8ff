/*
 * Click handler that forwards a press on a dialog's cancel button to the activity's
 * onDialogCancel.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;

public class BaseDialogCancelClickListener implements View.OnClickListener {
	final BaseActivity activity;

	public BaseDialogCancelClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onDialogCancel();
	}
}

/*
 * Click handler that forwards a press on a dialog's confirm button to the activity's
 * onDialogConfim.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;

public class BaseDialogConfirmClickListener implements View.OnClickListener {
	final BaseActivity activity;

	public BaseDialogConfirmClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onDialogConfim();
	}
}

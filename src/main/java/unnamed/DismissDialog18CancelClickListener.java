/*
 * On click, dismisses dialog 18 first and then calls callBackClientCancel, so the dialog is
 * already closed when the cancel callback runs.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class DismissDialog18CancelClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public DismissDialog18CancelClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 18);
		activity.callBackClientCancel();
	}

}

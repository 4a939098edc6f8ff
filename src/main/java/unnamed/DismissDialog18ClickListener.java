/*
 * Closes dialog id 18 on the payment activity through GlobalUtil.safeDismissDialog when clicked,
 * without the cancel callback that the other dialog-18 listener adds.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class DismissDialog18ClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public DismissDialog18ClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 18);
	}

}

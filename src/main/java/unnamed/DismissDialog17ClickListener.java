/*
 * Closes dialog id 17 on the payment activity through GlobalUtil.safeDismissDialog when the bound
 * view is clicked, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class DismissDialog17ClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public DismissDialog17ClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 17);
	}

}

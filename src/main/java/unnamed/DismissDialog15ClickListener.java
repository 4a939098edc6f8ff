/*
 * Closes dialog id 15 on the payment activity through GlobalUtil.safeDismissDialog when the bound
 * view is clicked, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class DismissDialog15ClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public DismissDialog15ClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 15);
	}

}

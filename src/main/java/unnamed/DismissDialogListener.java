/*
 * Click listener that closes the activity's dialog 3 through GlobalUtil.safeDismissDialog and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindFirstActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class DismissDialogListener implements View.OnClickListener {

	final BindFirstActivity activity;
	
	public DismissDialogListener(BindFirstActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 3);
	}

}

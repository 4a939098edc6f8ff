/*
 * Click listener that first closes dialog 3 and then calls the activity's onTipCenterLeftClick, so
 * that callback runs after the dismiss call.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindFirstActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class DismissDialogTipLeftListener implements View.OnClickListener {

	final BindFirstActivity activity;
	
	public DismissDialogTipLeftListener(BindFirstActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 3);
		activity.onTipCenterLeftClick();
	}

}

/*
 * Close button handler for a pay BaseActivity; each click asks GlobalUtil.safeDismissDialog to
 * dismiss dialog id 11 on that activity, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class NoNetworkCloseClickListener implements View.OnClickListener {
	final BaseActivity activity;

	public NoNetworkCloseClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only closes dialog 11; no other state changes.
		GlobalUtil.safeDismissDialog(activity, 11);
	}
}

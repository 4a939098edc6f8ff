/*
 * Sets whether the view from d(activity) is enabled as input changes. When data.a.a().k() is true
 * it is always enabled; otherwise only type 6 enables it, so type 5, for example, disables it.
 */
package unnamed;

import com.baidu.android.pay.ui.PwdPayActivity;

public class PwdInputChangeListener implements com.baidu.android.pay.view.r {

	final PwdPayActivity activity;
	
	public PwdInputChangeListener(PwdPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void changed(int type) {
		if (!com.baidu.android.pay.data.a.a().k()) {
			if (type == 6) {
				PwdPayActivity.d(activity).setEnabled(true);
			} else {
				PwdPayActivity.d(activity).setEnabled(false);
			}
		} else {
			PwdPayActivity.d(activity).setEnabled(true);
		}
	}

}

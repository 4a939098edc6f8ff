/*
 * Click handler for the no-network dialog: it dismisses dialog 11 and then opens the system
 * settings screen for a result with request code 0.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.LogUtil;

public class BaseNetworkSettingsClickListener implements View.OnClickListener {
	final BaseActivity activity;

	public BaseNetworkSettingsClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 11);

		// A failure to start the settings screen is caught and logged, so the click cannot throw
		// out of onClick.
		try {
			activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
		} catch (Exception e) {
			LogUtil.e("commonsdk",
					"onPrepareDialog. DIALOG_NO_NETWORK. onClick", e);
		}
	}
}

/*
 * Broadcast receiver that finishes the activity on the pay SDK exit action, but only when the
 * activity is marked as belonging to the pay SDK; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pay.ui.BaseActivity;

public class BaseExitReceiver extends BroadcastReceiver {
	final BaseActivity activity;
	public BaseExitReceiver(BaseActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.baidu.android.pay.EXIT".equals(intent.getAction())) {
			if (activity.mBelongPaySdk) {
				activity.finish();
			}
		}
	}
}

/*
 * Callback run when user data is ready: it applies the held direct-pay response to the welcome
 * screen and reports a cancel to the client when setUserInfoData returns false.
 */
package unnamed;

import com.baidu.android.pay.data.DataCallback;
import com.baidu.android.pay.model.DirectPayContentResponse;
import com.baidu.android.pay.ui.WelcomeActivity;

public class WelcomeUserInfoCallback implements DataCallback {
	final WelcomeActivity activity;
	private final DirectPayContentResponse directResponse;

	public WelcomeUserInfoCallback(WelcomeActivity activity,
			DirectPayContentResponse directResponse) {
		this.activity = activity;
		this.directResponse = directResponse;
	}
	@Override
	public void onDataReady() {
		if (!activity.setUserInfoData(directResponse)) {
			activity.callBackClientCancel();
		}
	}
}

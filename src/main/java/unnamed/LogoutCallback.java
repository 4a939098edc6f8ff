/*
 * On success it notifies the listener with ConfigManager's value for 2006. Only if a user center
 * exists does it then stop the toolbar service and finish that user center. The response body and
 * the Void value are never read.
 */
package unnamed;

import com.bridetra.platform.DKProCallbackListener;
import com.bridetra.platform.SdkContext;

/**
 * Only result code 0 notifies the change-user listener; any other code calls SdkContext.getInstance().setToolbarEnabled(true)
 * instead.
 */
public class LogoutCallback implements com.baidu.bdgame.sdk.obf.m<Void> {
	public void a(int resultCode, String responseBody, Void commonValue) {
		if (resultCode == 0) {
			DKProCallbackListener.onSuspendWindowChangeUser(com.bridetra.platform.config.ConfigManager.getInstance().a(2006, null, null, null));
			if (null != SdkContext.getInstance().getPlatform().getUserCenter()) {
				// The service is stopped before the user center is finished.
				com.bridetra.platform.service.ToolbarServices.getInstance().stop(SdkContext.getInstance().getContext());
				SdkContext.getInstance().getPlatform().getUserCenter().finish();
			}
		} else {
			SdkContext.getInstance().setToolbarEnabled(true);
		}
	}
}

package unnamed;

import com.bridetra.platform.DKProCallbackListener;
import com.bridetra.platform.b_2;

/**
 * Only result code 0 notifies the change-user listener; any other code calls b_2.c().a(true)
 * instead.
 */
public class LogoutCallback implements com.baidu.bdgame.sdk.obf.m<Void> {
	public void a(int resultCode, String responseBody, Void commonValue) {
		if (resultCode == 0) {
			DKProCallbackListener.onSuspendWindowChangeUser(com.bridetra.platform.config.ConfigManager.getInstance().a(2006, null, null, null));
			if (null != b_2.c().b().b()) {
				com.bridetra.platform.service.b.a().c(b_2.c().e());
				b_2.c().b().b().finish();
			}
		} else {
			b_2.c().a(true);
		}
	}
}

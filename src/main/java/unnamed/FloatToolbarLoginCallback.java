/*
 * Result callback typed on Void. When ToolbarServices reports that it is running, it enables
 * FloatViewSettings and calls f on c.a's result. When the result code is 0, it also calls c on
 * that result.
 */
package unnamed;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.common.c;

public class FloatToolbarLoginCallback implements com.baidu.bdgame.sdk.obf.m<Void> {
	final c owner;

	public FloatToolbarLoginCallback(c owner) {
		this.owner = owner;
	}

	public void a(int resultCode, String responseBody, Void commonValue) {
		// This check runs whatever the result code; only code 0 adds the c() call afterwards.
		if (com.bridetra.platform.service.ToolbarServices.getInstance().isRunning(
				SdkContext.getInstance().getContext())) {
			com.bridetra.platform.ui.dialog.FloatViewSettings.getInstance().setEnabled(true);
			c.a(SdkContext.getInstance().getContext()).f();
		}
		if (resultCode == 0)
			c.a(SdkContext.getInstance().getContext()).c();
	}
}

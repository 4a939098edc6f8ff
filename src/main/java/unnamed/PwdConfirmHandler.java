/*
 * Handles reply messages for PwdConfirmActivity. Dialog 1 is dismissed for every message. Then
 * msg.what picks one of three paths: verifySmsError with the message text, the success path, or
 * the base handler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Message;

import com.baidu.android.pay.ui.PwdConfirmActivity;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PasswordUtil;

@SuppressLint("HandlerLeak")
public final class PwdConfirmHandler extends com.baidu.android.pay.ui.BaseHandler {

	final PwdConfirmActivity activity;
	
	private PwdConfirmHandler(PwdConfirmActivity activity) {
		super(activity);
		this.activity = activity;
	}

	/**
	 * The handler argument is ignored; this constructor just makes the private one reachable.
	 */
	public PwdConfirmHandler(PwdConfirmActivity activity, PwdConfirmHandler handler) {
		this(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		String dialogMsg = "";
		Object messageObj = msg.obj;
		if (messageObj != null) {
			if (messageObj instanceof String) {
				dialogMsg = (String) messageObj;
			}
		}
		GlobalUtil.safeDismissDialog(activity, 1);
		switch (msg.what) {
		case -57352:
			activity.verifySmsError(dialogMsg);
			break;
		case -57344:
			// setResult has to run before finish() for result code 1 to reach the starting
			// activity. The password from getPwd is handed to PasswordUtil.setPwdSucceed before
			// the activity closes.
			activity.setResult(1);
			PasswordUtil.getPassWordInstance().setPwdSucceed(activity.getPwd());
			activity.finish();
			break;
		default:
			super.handleMessage(msg);
			break;
		}
	}

}

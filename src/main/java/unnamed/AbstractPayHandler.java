/*
 * Handles reply messages for an AbstractPayActivity. Every message first calls endSmsSend and
 * dismisses dialog 1. Then msg.what picks verifySmsError with the message text, passError,
 * bindSuccess, or the base handler's fallback.
 */
package unnamed;

import android.os.Message;

import com.baidu.android.pay.ui.AbstractPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public final class AbstractPayHandler extends com.baidu.android.pay.ui.BaseHandler {

	final AbstractPayActivity activity;

	private AbstractPayHandler(AbstractPayActivity activity) {
		super(activity);
		this.activity = activity;
	}

	/**
	 * The second argument is ignored; this constructor only gives callers a public way to reach
	 * the private one.
	 */
	public AbstractPayHandler(AbstractPayActivity activity, AbstractPayHandler handler) {
		this(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		String errorMsg = "";
		if (msg.obj instanceof String) {
			errorMsg = (String) msg.obj;
		}
		activity.endSmsSend();
		GlobalUtil.safeDismissDialog(activity, 1);
		switch (msg.what) {
		case -57352:
			activity.verifySmsError(errorMsg);
			break;
		case -57350:
			activity.passError(errorMsg);
			break;
		case -57344:
			activity.bindSuccess();
			break;
		default:
			activity.endSmsSend();
			super.handleMessage(msg);
			break;
		}
	}

}

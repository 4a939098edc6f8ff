/*
 * Handles the result of the direct-pay query on the welcome screen. On success it logs an order
 * event and passes the data to okQueryDirect. No network, or any unknown code, shows a toast and
 * reports a cancel to the client. The login-related codes either refresh the account and rerun the
 * query once, or open the login screen with request code 101.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.login.LoginInfo;
import com.baidu.android.pay.net.DirectPayQuery;
import com.baidu.android.pay.res.ResUtils;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.ui.LoginActivity;
import com.baidu.android.pay.ui.WelcomeActivity;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.PayStatisticsUtil;
import com.baidu.android.pay.util.StatServiceEvent;

public class WelcomeHandler extends BaseHandler {
	final WelcomeActivity activity;

	public WelcomeHandler(WelcomeActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -57347:
		case 100035:
		case 100036:
			// 有本地登录态时先同步账号后重新查询，否则进入登录页
			LoginInfo loginData = new DefaultLoginInfo(activity);
			// The dont-read-history flag is set once the retry has been started, so a second login
			// error in a row goes to the login page instead of retrying again; the retry reports
			// to a fresh handler on the same activity.
			if (loginData.isLogin() && !WelcomeActivity.isDontReadHistory(activity)) {
				Account session = Account.getInstance(activity,
						loginData.getToken());
				session.logout();
				session.sync(loginData.getToken());
				DirectPayQuery task = new DirectPayQuery(activity);
				task.execute(activity.mPayinfo.mParams, activity.mPayinfo.getPayFrom(),
						new WelcomeHandler(activity));
				WelcomeActivity.setDontReadHistory(activity, true);
			} else {
				PayStatisticsUtil.onEvent(activity,
                                StatServiceEvent.LOGIN_START);
				Intent loginIntent = new Intent(activity, LoginActivity.class);
				activity.startActivityForResult(loginIntent,
                                101);
			}
			break;
		case -57346:
			activity.toast(ResUtils.getString(activity,
					"ebpay_no_network"));
			activity.callBackClientCancel();
			break;
		case -57344:

			PayStatisticsUtil.onEvent(activity,
					StatServiceEvent.CREATE_ORDER, activity.mSpNo);

			WelcomeActivity.okQueryDirect(activity, msg.getData());

			break;
		default:
			String error = "";
			// When obj is not a String or is empty, the generic user-info error text is shown
			// instead.
			if (msg.obj != null && msg.obj instanceof String) {
				error = (String) msg.obj;
			}
			error = TextUtils.isEmpty(error) ? ResUtils
					.getString(activity, "ebpay_get_userinfo_error")
					: error;
			activity.toast(error);
			activity.callBackClientCancel();
			break;
		}
	}
}

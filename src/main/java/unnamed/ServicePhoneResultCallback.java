/*
 * Handles the result the same way as ServicePhoneResponseCallback, but through the ResultCallback
 * interface. onResult casts its payload and hands it to showServicePhone, which logs the result
 * and, on success, shows the phone row of the LoginView.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LogUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResultCallback;

public final class ServicePhoneResultCallback implements ResultCallback {
	/**
	 * Also read by ServicePhoneDialClickListener through owner.owner to get a context.
	 */
	final LoginView owner;

	public ServicePhoneResultCallback(LoginView loginView) {
		owner = loginView;
	}

	@Override
	public void onResult(int resultCode, String resultData, Object obj) {
		showServicePhone(resultCode,resultData,(String)obj);			
	}
	
	/**
	 * The phone row appears only for code 0 with a non-empty number. On failure it is left as it
	 * was, not hidden. The result object must be a String or null.
	 */
	public void showServicePhone(int resultCode, String resultData, String phoneNo) {
		LogUtil.d(getClass(),
				"getBaiduServicePhone resultCode:"
						+ resultCode + ", phoneNo :" + phoneNo);
		if (resultCode == 0 && !TextUtils.isEmpty(phoneNo)) {
			LoginView.getServicePhoneLayout(owner).setVisibility(
					View.VISIBLE);
			LoginView.getServicePhoneView(owner).setText(phoneNo);
			// The new listener keeps phoneNo, so each successful result replaces the listener with
			// one for the new number.
			LoginView.getServicePhoneView(owner).setOnClickListener(
					new ServicePhoneDialClickListener(this,phoneNo));
		}
	}
}

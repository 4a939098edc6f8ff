/*
 * Dials a fixed service phone number on tap, using the context of the LoginView reached through
 * the ServicePhoneResultCallback that created this listener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PhoneUtil;

final class ServicePhoneDialClickListener implements View.OnClickListener {
	final ServicePhoneResultCallback owner;

	final String phoneNumber;

	/**
	 * Holds the number shown when the row was bound, so a tap dials exactly that number.
	 */
	ServicePhoneDialClickListener(ServicePhoneResultCallback servicePhoneCallback,
			String s) {
		owner = servicePhoneCallback;
		phoneNumber = s;
	}

	public void onClick(View v) {
		// owner.owner is that callback's LoginView; its controller supplies the context.
		PhoneUtil.dial(LoginView.getViewController(owner.owner)
				.getContext(), phoneNumber);
	}
}

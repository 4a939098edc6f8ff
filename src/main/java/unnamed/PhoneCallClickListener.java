/*
 * Click handler that ServicePhoneCallback creates for one phone number; it passes that number,
 * fixed at construction, with the LoginView's context to PhoneUtil.a.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PhoneUtil;

final class PhoneCallClickListener implements View.OnClickListener {

	final ServicePhoneCallback parent;
	final String phoneNumber;

	PhoneCallClickListener(ServicePhoneCallback parent, String phoneNumber) {
		this.parent = parent;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(View v) {
		PhoneUtil.a(LoginView.e(parent.view).getContext(),
				phoneNumber);
	}

}

/*
 * Passes the quick-login result code and data to the login view that owns the click listener. The
 * third argument is ignored.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResultCallback;

final class QuickLoginCallback implements ResultCallback {
	final QuickLoginClickListener owner;

	QuickLoginCallback(QuickLoginClickListener qkListener) {
		owner = qkListener;
	}

	@Override
	public void onResult(int resultCode, String resultData, Object obj) {
		LoginView.onQuickLoginResult(owner.owner, resultCode, resultData);
	}
}

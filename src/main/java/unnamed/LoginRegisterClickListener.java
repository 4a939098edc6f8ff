/*
 * Register link handler for a LoginView. When an action listener is set, a click first records
 * statistics event 4 against the controller's activity and only then calls the listener's
 * onAction.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;

public final class LoginRegisterClickListener implements View.OnClickListener {
	final LoginView owner;

	public LoginRegisterClickListener(LoginView loginView) {
		owner = loginView;
	}

	public void onClick(View v) {
		// With no action listener the tap is ignored entirely, and no statistics event is sent
		// either.
		if (LoginView.getActionListener(owner) == null) {
			return;
		}

		StatisticsUtil.onEvent(LoginView.getViewController(owner)
				.getActivity(), StatEvent.of(4));

		LoginView.getActionListener(owner).onAction();
	}
}

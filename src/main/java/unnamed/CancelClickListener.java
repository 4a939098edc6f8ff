/*
 * Handles clicks on the login view's cancel control: it logs statistics event 5, then tells the
 * view's action listener that login was cancelled.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;

public final class CancelClickListener implements View.OnClickListener {
	final LoginView owner;

	public CancelClickListener(LoginView loginView) {
		owner = loginView;
	}

	public void onClick(View v) {
		// Without a listener the click does nothing, and no statistics event is logged either.
		if (LoginView.getActionListener(owner) == null) {
			return;
		}

		StatisticsUtil.onEvent(LoginView.getViewController(owner)
				.getActivity(), StatEvent.of(5));

		LoginView.getActionListener(owner).onCancel();
		
	}
}

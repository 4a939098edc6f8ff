/*
 * Starts a quick trial login on click. It records click counter 5, logs statistics event 7, shows
 * the loading-login status, then calls the quick-login API, whose result returns through
 * QuickLoginCallback to the login view.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AccountApi;
import com.baidu.bdgame.sdk.obf.ClickCounter;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;

public final class QuickLoginClickListener implements View.OnClickListener {
	final LoginView owner;

	public QuickLoginClickListener(LoginView loginView) {
		owner = loginView;
	}

	public void onClick(View v) {
		// 快速试玩
		ClickCounter.record(LoginView.getViewController(owner)
				.getContext(), 5);

		StatisticsUtil.onEvent(LoginView.getViewController(owner)
				.getActivity(), StatEvent.of(7));

		// 显示登录图标
		LoginView.getViewController(owner).loadStatusShow(
				ResourceUtil.getStringId(LoginView.getViewController(owner).getContext(),
						"bdp_dialog_loading_login"));

		// This listener never hides the loading status itself; that is left to the handler of the
		// result.
		AccountApi.quickLogin(LoginView.getViewController(owner).getContext(),
				new QuickLoginCallback(this));
	}
}

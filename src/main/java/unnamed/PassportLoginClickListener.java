/*
 * Login button handler for a LoginView. A click records click counter 1 and statistics event 3,
 * builds a PassportLoginTask that holds this listener, shows the loading status and hands the task
 * to AccountApi.run; the task reaches the form through this listener's owner field.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AccountApi;
import com.baidu.bdgame.sdk.obf.ClickCounter;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;

public final class PassportLoginClickListener implements View.OnClickListener {
	final LoginView owner;

	public PassportLoginClickListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * The click is counted and reported before any work starts. Loading is shown without text
	 * here, and the task replaces it in onReady or hides it in onFailed.
	 */
	public void onClick(View v) {
		ClickCounter.record(LoginView.getViewController(owner)
				.getContext(), 1);

		// 登录
		StatisticsUtil.onEvent(LoginView.getViewController(owner)
				.getActivity(), StatEvent.of(3));

		PassportLoginTask loginTask = new PassportLoginTask(this, LoginView.getViewController(owner)
				.getContext());
		LoginView.getViewController(owner).loadStatusShow(null);
		AccountApi.run(LoginView.getViewController(owner)
				.getContext(), loginTask);
	}
}

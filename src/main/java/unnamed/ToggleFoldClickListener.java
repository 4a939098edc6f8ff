/*
 * Toggles the login view's account dropdown. A visible list is hidden with GONE and the icon
 * switches to the unfold drawable. Otherwise the list is shown, the icon switches to the fold
 * drawable, and focus moves to the account list.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public final class ToggleFoldClickListener implements View.OnClickListener {
	final LoginView owner;

	public ToggleFoldClickListener(LoginView loginView) {
		owner = loginView;
	}

	public void onClick(View v) {

		// Any state other than VISIBLE, including INVISIBLE, counts as folded, so the click opens
		// the list.
		if (LoginView.getAccountDropdown(owner).getVisibility() == View.VISIBLE) {
			LoginView.getFoldIcon(owner)
					.setImageResource(
							ResourceUtil.getDrawableId(LoginView.getViewController(owner)
									.getContext(),
									"bdp_account_icon_unfold_selector"));
			// 隐藏账号下拉框
			LoginView.getAccountDropdown(owner).setVisibility(View.GONE);
		} else {
			LoginView.getFoldIcon(owner)
					.setImageResource(
							ResourceUtil.getDrawableId(LoginView.getViewController(owner)
									.getContext(),
									"bdp_account_icon_fold_selector"));
			// 显示账号下拉框
			LoginView.getAccountDropdown(owner).setVisibility(View.VISIBLE);
			// Moving focus to the list lets it take key input as soon as it opens.
			LoginView.getAccountList(owner).requestFocus();
		}
		
	}
}

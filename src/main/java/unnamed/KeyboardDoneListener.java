/*
 * Hides the soft keyboard on any editor action from a login field. Returning true consumes the
 * action, so its default handling is skipped.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class KeyboardDoneListener implements TextView.OnEditorActionListener {
	final LoginView owner;

	public KeyboardDoneListener(LoginView loginView) {
		owner = loginView;
	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		LoginView.getViewController(owner).getViewControllerManager()
				.hideSoftInput();
		return true;
	}
}

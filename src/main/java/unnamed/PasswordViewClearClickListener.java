/*
 * Click handler with the same effect as ClearFieldClickListener: after a click both the a and d
 * fields of the held LoginView are empty.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class PasswordViewClearClickListener implements View.OnClickListener {

    final LoginView view;

    public PasswordViewClearClickListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Empties both LoginView.a's and LoginView.d's fields in one click.
        LoginView.a(view).setText("");
        LoginView.d(view).setText("");
    }
}

/*
 * Click handler that clears a single field of the held LoginView; ClearFieldClickListener and
 * PasswordViewClearClickListener clear both.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class LoginPasswordClearClickListener implements View.OnClickListener {

    final LoginView view;

    public LoginPasswordClearClickListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Empties only LoginView.d's field; LoginView.a's text is kept.
        LoginView.d(view).setText("");
    }
}

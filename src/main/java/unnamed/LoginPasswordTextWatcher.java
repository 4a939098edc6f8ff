/*
 * Reacts after each edit of the field it watches. It sets LoginView.i's view visible only under
 * focus with text, calls LoginView.c, and drops the d field's tag so a stored hash no longer pairs
 * with edited text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class LoginPasswordTextWatcher implements TextWatcher {

    final LoginView view;

    public LoginPasswordTextWatcher(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // LoginView.i's view shows only while the field is focused and non-empty.
        if (LoginView.d(view).isFocused() && s.length() > 0) {
            LoginView.i(view).setVisibility(View.VISIBLE);
        } else {
            LoginView.i(view).setVisibility(View.INVISIBLE);
        }
        LoginView.c(view);
        // This runs on programmatic setText too, so callers keep a tag only by setting it after
        // the text.
        LoginView.d(view).setTag(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

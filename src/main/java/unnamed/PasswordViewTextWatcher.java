package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class PasswordViewTextWatcher implements TextWatcher {

    final LoginView view;

    public PasswordViewTextWatcher(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // LoginView.b's view shows only while LoginView.a's field is focused and has text. Unlike the LoginView
        // watcher, no tag is reset.
        if (LoginView.a(view).isFocused() && s.length() > 0) {
            LoginView.b(view).setVisibility(View.VISIBLE);
        } else {
            LoginView.b(view).setVisibility(View.INVISIBLE);
        }
        LoginView.c(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

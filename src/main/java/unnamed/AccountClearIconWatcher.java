/*
 * Text watcher for LoginView's account field: after each edit it reapplies the clear icon rule and
 * then lets the view react through onInputChanged. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class AccountClearIconWatcher implements TextWatcher {

    final LoginView view;

    public AccountClearIconWatcher(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The account clear icon shows only while the account field is focused and has text.
        // Unlike the password watcher, no tag is reset.
        if (LoginView.getAccountEdit(view).isFocused() && s.length() > 0) {
            LoginView.getAccountClearIcon(view).setVisibility(View.VISIBLE);
        } else {
            LoginView.getAccountClearIcon(view).setVisibility(View.INVISIBLE);
        }
        // Runs on every edit, after the icon has been updated, whatever its new state.
        LoginView.onInputChanged(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

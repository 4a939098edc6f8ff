package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class AccountFocusChangeListener implements View.OnFocusChangeListener {

    final LoginView view;

    public AccountFocusChangeListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // LoginView.b's view shows only while focused and non-empty. INVISIBLE keeps its layout space.
        if (hasFocus && LoginView.a(view).getText().length() > 0) {
            LoginView.b(view).setVisibility(View.VISIBLE);
        } else {
            LoginView.b(view).setVisibility(View.INVISIBLE);
        }
    }
}

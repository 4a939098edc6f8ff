package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class ClearIconFocusListener implements View.OnFocusChangeListener {

    final LoginView view;

    public ClearIconFocusListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Same rule as the text watcher: LoginView.i's view is visible only with focus and text.
        if (hasFocus && LoginView.d(view).getText().length() > 0) {
            LoginView.i(view).setVisibility(View.VISIBLE);
        } else {
            LoginView.i(view).setVisibility(View.INVISIBLE);
        }
    }
}

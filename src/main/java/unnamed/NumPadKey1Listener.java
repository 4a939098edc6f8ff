package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

/**
 * Passes "1" to LoginView.a with the held LoginView; keeps no other state.
 */
public final class NumPadKey1Listener implements View.OnClickListener {

    final LoginView view;

    public NumPadKey1Listener(LoginView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LoginView.a(view, "1");
    }
}

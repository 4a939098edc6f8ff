package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

/**
 * Passes "3" to LoginView.a with the held LoginView; keeps no other state.
 */
public final class NumPadKey3Listener implements View.OnClickListener {

    final LoginView view;

    public NumPadKey3Listener(LoginView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LoginView.a(view, "3");
    }

}

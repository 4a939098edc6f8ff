package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

/**
 * Passes "5" to LoginView.a with the held LoginView; keeps no other state.
 */
public final class NumPadKey5Listener implements View.OnClickListener {

    final LoginView view;

    public NumPadKey5Listener(LoginView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LoginView.a(view, "5");
    }

}

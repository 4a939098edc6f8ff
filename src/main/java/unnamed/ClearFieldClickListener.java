/*
 * On click, empties both the a and d fields of the held LoginView, unlike
 * LoginPasswordClearClickListener, which keeps the a field.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class ClearFieldClickListener implements View.OnClickListener {

    final LoginView view;

    public ClearFieldClickListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LoginView.a(view).setText("");
        LoginView.d(view).setText("");
    }
}

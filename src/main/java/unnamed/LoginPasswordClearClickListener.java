package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

public final class LoginPasswordClearClickListener implements View.OnClickListener {

    final aw view;

    public LoginPasswordClearClickListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Empties only aw.d's field; aw.a's text is kept.
        aw.d(view).setText("");
    }
}

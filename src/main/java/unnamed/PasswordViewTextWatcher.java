package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.ax;

public final class PasswordViewTextWatcher implements TextWatcher {

    final ax view;

    public PasswordViewTextWatcher(ax view) {
        super();
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // ax.b's view shows only while ax.a's field is focused and has text. Unlike the aw
        // watcher, no tag is reset.
        if (ax.a(view).isFocused() && s.length() > 0) {
            ax.b(view).setVisibility(View.VISIBLE);
        } else {
            ax.b(view).setVisibility(View.INVISIBLE);
        }
        ax.c(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

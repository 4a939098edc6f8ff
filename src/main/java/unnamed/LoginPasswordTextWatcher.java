package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

public final class LoginPasswordTextWatcher implements TextWatcher {

    final aw view;

    public LoginPasswordTextWatcher(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // aw.i's view shows only while the field is focused and non-empty.
        if (aw.d(view).isFocused() && s.length() > 0) {
            aw.i(view).setVisibility(View.VISIBLE);
        } else {
            aw.i(view).setVisibility(View.INVISIBLE);
        }
        aw.c(view);
        // Any edit drops the tag, so a stored full value never outlives a change to the shown
        // text.
        aw.d(view).setTag(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

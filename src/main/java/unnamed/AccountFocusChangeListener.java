package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

public final class AccountFocusChangeListener implements View.OnFocusChangeListener {

    final aw view;

    public AccountFocusChangeListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // aw.b's view shows only while focused and non-empty. INVISIBLE keeps its layout space.
        if (hasFocus && aw.a(view).getText().length() > 0) {
            aw.b(view).setVisibility(View.VISIBLE);
        } else {
            aw.b(view).setVisibility(View.INVISIBLE);
        }
    }
}

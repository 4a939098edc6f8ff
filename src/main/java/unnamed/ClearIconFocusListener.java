package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

public final class ClearIconFocusListener implements View.OnFocusChangeListener {

    final aw view;

    public ClearIconFocusListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Same rule as the text watcher: aw.i's view is visible only with focus and text.
        if (hasFocus && aw.d(view).getText().length() > 0) {
            aw.i(view).setVisibility(View.VISIBLE);
        } else {
            aw.i(view).setVisibility(View.INVISIBLE);
        }
    }
}

package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

/**
 * Passes "1" to aw.a with the held aw; keeps no other state.
 */
public final class NumPadKey1Listener implements View.OnClickListener {

    final aw view;

    public NumPadKey1Listener(aw view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        aw.a(view, "1");
    }
}

package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

/**
 * Passes "5" to aw.a with the held aw; keeps no other state.
 */
public final class NumPadKey5Listener implements View.OnClickListener {

    final aw view;

    public NumPadKey5Listener(aw view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        aw.a(view, "5");
    }

}

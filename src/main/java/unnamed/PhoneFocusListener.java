/*
 * Makes gx.b(owner) visible when focus is gained and gx.a(owner) holds text, and invisible
 * otherwise. The check reads gx.a(owner), not the view v passed in.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class PhoneFocusListener implements View.OnFocusChangeListener {

    final gx owner;

    public PhoneFocusListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && gx.a(owner).getText().length() > 0) {
            gx.b(owner).setVisibility(View.VISIBLE);
        } else {
            gx.b(owner).setVisibility(View.INVISIBLE);
        }
    }
}

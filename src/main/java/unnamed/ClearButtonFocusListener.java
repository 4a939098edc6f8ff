/*
 * Makes gx.k(owner) visible when focus is gained and gx.j(owner) holds at least one character.
 * Otherwise, including on focus loss, it makes it invisible.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class ClearButtonFocusListener implements View.OnFocusChangeListener {

    final gx owner;

    public ClearButtonFocusListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && gx.j(owner).getText().length() > 0) {
            gx.k(owner).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's layout space, so the row does not shift.
            gx.k(owner).setVisibility(View.INVISIBLE);
        }
    }
}

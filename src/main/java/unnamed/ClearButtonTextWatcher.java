/*
 * After each text change, shows gx.k(owner) only if gx.j(owner) is focused and the new text is
 * non-empty. It then calls gx.c(owner).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class ClearButtonTextWatcher implements TextWatcher {

    final gx owner;

    public ClearButtonTextWatcher(gx owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (gx.j(owner).isFocused() && editable.length() > 0) {
            gx.k(owner).setVisibility(View.VISIBLE);
        } else {
            gx.k(owner).setVisibility(View.INVISIBLE);
        }
        // This runs on every change, whether or not the text became empty.
        gx.c(owner);
    }
    
    /**
     * The before-change and on-change hooks are empty; only afterTextChanged reacts.
     */
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}

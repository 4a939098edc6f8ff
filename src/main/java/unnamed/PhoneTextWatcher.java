/*
 * After each edit of the phone text, shows or hides gx.b(owner) based on focus and non-empty text.
 * It then calls gx.c(owner) and, under a condition, b() on gx.d(owner).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class PhoneTextWatcher implements TextWatcher {

    final gx owner;

    public PhoneTextWatcher(gx owner) {
        this.owner = owner;
    }

    /**
     * 当输入框文字发生变化时调用.
     *
     * @param str
     */
    @Override
    public void afterTextChanged(Editable str) {
        if (gx.a(owner).isFocused() && str.length() > 0) {
            gx.b(owner).setVisibility(View.VISIBLE);
        } else {
            gx.b(owner).setVisibility(View.INVISIBLE);
        }
        gx.c(owner);
        // The null check covers the case where gx.d(owner) holds nothing. b() runs only when its
        // c() returns true.
        if (gx.d(owner) != null && gx.d(owner).c()) {
            gx.d(owner).b();
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}

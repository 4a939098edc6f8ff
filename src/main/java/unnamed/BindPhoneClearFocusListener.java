/*
 * Focus listener for the bind-phone input that switches its clear button between VISIBLE and
 * INVISIBLE from the focus flag and the input's current text length.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;

public final class BindPhoneClearFocusListener implements View.OnFocusChangeListener {
    /**
     * The view whose input is read and whose clear button is changed; the v passed to
     * onFocusChange is never consulted.
     */
    final BindPhoneView bindPhoneView;

    public BindPhoneClearFocusListener(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Same rule as the text watcher, checked on focus change: focused and non-empty shows the
        // clear button.
        if (hasFocus && BindPhoneView.getInputView(this.bindPhoneView).getText().length() > 0) {
            BindPhoneView.getClearButton(this.bindPhoneView).setVisibility(View.VISIBLE);
        } else {
            BindPhoneView.getClearButton(this.bindPhoneView).setVisibility(View.INVISIBLE);
        }
    }
}

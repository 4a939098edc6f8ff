/*
 * Text watcher for the bind-phone input that recomputes the clear button's visibility after every
 * edit, then calls BindPhoneView.refreshState. BindPhoneClearFocusListener applies the same rule
 * when focus changes, so between them the button tracks both typing and focus.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;

public final class BindPhoneClearTextWatcher implements TextWatcher {
    /**
     * Every read and write goes through BindPhoneView's static methods with this reference.
     */
    final BindPhoneView bindPhoneView;

    public BindPhoneClearTextWatcher(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button shows only while the input is focused and non-empty; otherwise it is
        // INVISIBLE and keeps its layout space.
        if (BindPhoneView.getInputView(this.bindPhoneView).isFocused() && s.length() > 0) {
            BindPhoneView.getClearButton(this.bindPhoneView).setVisibility(View.VISIBLE);
        } else {
            BindPhoneView.getClearButton(this.bindPhoneView).setVisibility(View.INVISIBLE);
        }
        // State is refreshed on every text change.
        BindPhoneView.refreshState(this.bindPhoneView);
    }
}

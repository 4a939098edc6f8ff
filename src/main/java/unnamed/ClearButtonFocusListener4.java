package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;

public final class ClearButtonFocusListener4 implements View.OnFocusChangeListener {
    final BindPhoneView bindPhoneView;

    public ClearButtonFocusListener4(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Same rule as the text watcher, checked on focus change: focused and non-empty shows the
        // clear button.
        if (hasFocus && BindPhoneView.getInputView(this.bindPhoneView).getText().length() > 0) {
            BindPhoneView.getClearButton(this.bindPhoneView).setVisibility(0);
        } else {
            BindPhoneView.getClearButton(this.bindPhoneView).setVisibility(4);
        }
    }
}

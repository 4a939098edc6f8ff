/*
 * After each password edit, sets the clear button's visibility from focus and text length, then
 * refreshes the submit button state. Unlike AccountTextWatcher, it leaves any running countdown
 * alone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 密码文本框内容变更时，修改【文本框右侧清除内容按钮】的显隐状态.
 *
 */
public final class PasswordTextWatcher implements TextWatcher {
    final BindController controller;

    public PasswordTextWatcher(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text or an unfocused field hides the button with GONE, matching
        // PasswordFocusListener.
        if (BindController.getPasswordInput(controller).isFocused() && s.length() > 0) {
            BindController.getPasswordClear(controller).setVisibility(View.VISIBLE);
        } else {
            BindController.getPasswordClear(controller).setVisibility(View.GONE);
        }

        BindController.updateSubmitState(controller);
    }
}

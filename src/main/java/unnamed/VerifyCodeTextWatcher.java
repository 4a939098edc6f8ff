/*
 * After each verification code edit, makes the clear button visible only if the field is focused
 * and non-empty, then refreshes the submit button state. It does not touch the countdown.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 验证码文本框内容变更时，修改【文本框右侧清除内容按钮】的显隐状态.
 */
public final class VerifyCodeTextWatcher implements TextWatcher {
    final BindController controller;

    public VerifyCodeTextWatcher(BindController controller) {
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
        // Focus is read from the field itself because text set from code, such as the clear button
        // emptying it, also calls this and then hides the button.
        if (BindController.getVerifyCodeInput(controller).isFocused() && s.length() > 0) {
            BindController.getVerifyCodeClear(controller).setVisibility(View.VISIBLE);
        } else {
            BindController.getVerifyCodeClear(controller).setVisibility(View.INVISIBLE);
        }

        BindController.updateSubmitState(controller);
    }
}

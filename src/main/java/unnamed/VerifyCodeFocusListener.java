/*
 * Shows the verification code field's clear button only while the field is focused and non-empty,
 * and hides it with INVISIBLE otherwise. VerifyCodeTextWatcher keeps the same rule during edits.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 验证码文本框获得/失去焦点时，修改【文本框右侧清除内容按钮】的显隐状态.
 */
public final class VerifyCodeFocusListener implements View.OnFocusChangeListener {
    final BindController controller;

    public VerifyCodeFocusListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The text length is read when focus is gained, so text set while the field was unfocused
        // shows the button once it gets focus.
        if (hasFocus && BindController.getVerifyCodeInput(controller).getText().length() > 0) {
            BindController.getVerifyCodeClear(controller).setVisibility(View.VISIBLE);
        } else {
            BindController.getVerifyCodeClear(controller).setVisibility(View.INVISIBLE);
        }
    }
}

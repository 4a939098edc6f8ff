/*
 * Shows the password field's clear button only while the field has focus and holds text; otherwise
 * the button is set to GONE.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 密码文本框获得/失去焦点时，修改【文本框右侧清除内容按钮】的显隐状态.
 */
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    final BindController controller;

    public PasswordFocusListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && BindController.getPasswordInput(controller).getText().length() > 0) {
            BindController.getPasswordClear(controller).setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the INVISIBLE used for the account and verification code buttons, frees
            // the button's space in the layout.
            BindController.getPasswordClear(controller).setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the account field's clear button only while the field has focus and holds text, and hides
 * it otherwise. AccountTextWatcher applies the same rule when the text changes.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 帐号文本框获得/失去焦点时，修改【文本框右侧清除内容按钮】的显隐状态.
 *
 */
public final class AccountFocusListener implements View.OnFocusChangeListener {
    final BindController controller;

    public AccountFocusListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the field does not
        // shift when focus moves.
        if (hasFocus && BindController.getAccountInput(controller).getText().length() > 0) {
            BindController.getAccountClear(controller).setVisibility(View.VISIBLE);
        } else {
            BindController.getAccountClear(controller).setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Reacts to each edit of the account field. It sets the clear button's visibility from focus and
 * text length, refreshes the submit button state, then stops any running countdown. It shares the
 * visibility rule with AccountFocusListener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 帐号文本框内容变更时，修改【文本框右侧清除内容按钮】的显隐状态.
 *
 */
public final class AccountTextWatcher implements TextWatcher {
    final BindController controller;

    public AccountTextWatcher(BindController controller) {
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
        // Focus is read from the input itself because edits can also come from code, such as the
        // clear button setting empty text; empty text always hides the button.
        if (BindController.getAccountInput(controller).isFocused() && s.length() > 0) {
            BindController.getAccountClear(controller).setVisibility(View.VISIBLE);
        } else {
            BindController.getAccountClear(controller).setVisibility(View.INVISIBLE);
        }

        BindController.updateSubmitState(controller);

        // The countdown is null until one has been created; a running one is cancelled as soon as
        // the account text changes.
        if (BindController.getCountdown(controller) != null && BindController.getCountdown(controller).isRunning()) {
            BindController.getCountdown(controller).cancel();
        }
    }
}

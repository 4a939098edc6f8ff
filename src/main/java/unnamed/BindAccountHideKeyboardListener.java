/*
 * Ties BindController's keyboard hiding to the input method; actionId and event are both ignored,
 * so Done, Next and the Enter key all behave the same.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 文本框触发输入法编辑动作时，隐藏软键盘.
 *
 */
public final class BindAccountHideKeyboardListener implements TextView.OnEditorActionListener {
    final BindController controller;

    public BindAccountHideKeyboardListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        controller.getViewControllerManager().hideSoftInput();
        // Returning true consumes every editor action, so the IME's default action does not run.
        return true;
    }
}

/*
 * Clears the account field when its clear button is clicked, acting on the field that the shared
 * BindController exposes.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 帐号文本框【右侧清除内容按钮】的点击监听器.
 *
 */
public final class AccountClearClickListener implements View.OnClickListener {
    /**
     * Controller whose account field this listener empties.
     */
    final BindController controller;

    public AccountClearClickListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // 清除文本框内容
        BindController.getAccountInput(controller).setText("");
    }
}

/*
 * Empties the password field exposed by the shared BindController when its clear button is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 密码文本框【右侧清除内容按钮】的点击监听器.
 *
 */
public final class PasswordClearClickListener implements View.OnClickListener {
    /**
     * Controller whose password field is cleared.
     */
    final BindController controller;

    public PasswordClearClickListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // 清除文本框内容
        BindController.getPasswordInput(controller).setText("");
    }
}

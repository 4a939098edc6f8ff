/*
 * Empties the verification code field held by the shared BindController when its clear button is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;

/**
 * 验证码文本框【右侧清除内容按钮】的点击监听器.
 */
public final class VerifyCodeClearClickListener implements View.OnClickListener {
    /**
     * Controller whose verification code field is cleared.
     */
    final BindController controller;

    public VerifyCodeClearClickListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // 清除文本框内容
        BindController.getVerifyCodeInput(controller).setText("");
    }
}

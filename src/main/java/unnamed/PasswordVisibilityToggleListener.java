/*
 * Switches the password field between masked and plain text on each click, keeping the
 * controller's visible flag and the toggle icon in step with the input type. The flag read at the
 * start decides the direction, so it must match what the field currently shows.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

/**
 * 密码显示/隐藏按钮的点击监听器.
 */
public final class PasswordVisibilityToggleListener implements View.OnClickListener {
    final BindController controller;

    public PasswordVisibilityToggleListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Visible now, so the field goes back to masked text with the "unshow" icon; the else
        // branch does the reverse.
        if (BindController.isPasswordVisible(this.controller)) {
            // 隐藏密码
            BindController.getPasswordInput(this.controller).setInputType(
                    InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            // The flag is updated right after the input type so that the next click takes the
            // other branch.
            BindController.setPasswordVisible(this.controller, false);
            BindController.getPasswordToggle(this.controller).setImageResource(
                    ResourceUtil.getDrawableId(this.controller.getContext(),
                            "bdp_icon_password_unshow"));
        } else {
            // 显示密码
            BindController.getPasswordInput(this.controller).setInputType(
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Set together with the plain-text input type, keeping the flag in step with what the
            // field shows.
            BindController.setPasswordVisible(this.controller, true);
            BindController.getPasswordToggle(this.controller).setImageResource(
                    ResourceUtil.getDrawableId(this.controller.getContext(),
                            "bdp_icon_password_show"));
        }

        // 切换显隐后重设字体
        BindController.getPasswordInput(this.controller).setTypeface(Typeface.SANS_SERIF);
    }
}

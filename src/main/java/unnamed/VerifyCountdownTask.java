/*
 * Runs the verification code countdown for the bind controller. Each tick rewrites the get button
 * with the count left, and the task cancels itself once 60 have passed or the activity is
 * finishing. resetVerifyButton restores the button text, enables it and hides the progress view.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.CountdownTask;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

/**
 * 验证码倒计时任务，倒计时进行时修改[获取]按钮上的文字，结束时重新启用[获取]按钮.
 */
public class VerifyCountdownTask extends CountdownTask<BindController> {
    public VerifyCountdownTask(BindController controller) {
        super(controller);
    }

    @Override
    protected void onCountdownStart(BindController controller) {
        // 无需任何处理
    }

    @Override
    protected void onCountdownTick(BindController controller, int passed) {
        // For example, passed 15 shows 45 in the reget string, while at passed 60 the task cancels
        // instead of showing 0.
        if (passed < 60 && !controller.getActivity().isFinishing()) {
            BindController.getVerifyButton(controller).setText(
                    controller.getContext().getString(
                            ResourceUtil.getStringId(controller.getContext(),
                                    "bdp_account_visitor_bind_verifycode_reget"), 60 - passed));
        } else {
            // Cancelling here also covers a finishing activity, so a closing screen gets no
            // further text updates.
            this.cancel();
        }
    }

    /**
     * setText with an int resolves the string resource id looked up by name.
     */
    @Override
    protected void resetVerifyButton(BindController controller) {
        // 启用[获取]按钮，并修改文本为"获取"
        BindController.getVerifyButton(controller).setText(
                ResourceUtil.getStringId(controller.getContext(),
                        "bdp_account_visitor_bind_verifycode_get"));
        BindController.getVerifyButton(controller).setEnabled(true);
        BindController.getVerifyProgress(controller).setVisibility(View.GONE);
    }
}

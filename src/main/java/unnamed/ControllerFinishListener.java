/*
 * Finish callback that closes the bind controller's activity through finishActivityFromController.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ViewControllerManager.FinishListener;

/**
 * 回调时结束当前活动.
 */
public final class ControllerFinishListener implements FinishListener {
    final BindController controller;

    public ControllerFinishListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        this.controller.finishActivityFromController();
    }
}

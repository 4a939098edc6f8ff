/*
 * Answers a confirm-or-cancel prompt for one order: confirming submits the held order through the
 * pay flow, and cancelling cancels the flow's pending task.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PayFlowView;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.TaskRunner.Listener;

public final class CancelableTaskListener implements Listener {
    final PayFlowView payFlow;
    /**
     * Captured when the listener is built and submitted unchanged on confirm.
     */
    final PayOrder order;

    public CancelableTaskListener(PayFlowView payflowview, PayOrder payorder) {
        this.payFlow = payflowview;
        this.order = payorder;
    }

    @Override
    public void onConfirm() {
        PayFlowView.submitOrder(payFlow, order);
    }

    @Override
    public void onCancel() {
        PayFlowView.getPendingTask(payFlow).cancel();
    }
}

/*
 * Drives the pay flow from listener events: reset goes back to step 0, and a chosen amount goes to
 * selectAmount. A chosen order goes to confirmOrder or submitOrder depending on the balance.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.MoneyUtil;
import com.baidu.bdgame.sdk.obf.PayFlowView;
import com.baidu.bdgame.sdk.obf.PayFlowView.Listener;
import com.baidu.bdgame.sdk.obf.PayOrder;

public final class PayStepListener implements Listener {
    final PayFlowView payFlow;

    public PayStepListener(PayFlowView payflowview) {
        this.payFlow = payflowview;
    }

    @Override
    public void onReset() {
        PayFlowView.showStep(payFlow, 0);
    }

    @Override
    public void onAmountSelected(int i) {
        payFlow.selectAmount(i);
    }

    @Override
    public void onOrderSelected(PayOrder payorder) {
        // An order worth more in minor units than the user's balance goes through confirmOrder.
        // One equal to or below the balance is submitted directly.
        if (MoneyUtil.toMinorUnits(payorder.getAmount()) > PayFlowView.getPayInfo(payFlow).getUserInfo().getBalance()) {
            PayFlowView.confirmOrder(payFlow, payorder);
        } else {
            PayFlowView.submitOrder(payFlow, payorder);
        }
    }
}

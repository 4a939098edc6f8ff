/*
 * Reacts to a toggle on the payment page. Turning it on sets the presenter state to 1 and shows
 * the first or second pay flow view, chosen by the current step's mode. Turning it off hides the
 * flow only when the presenter is ready.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PaymentPage;
import com.baidu.bdgame.sdk.obf.ToggleView;

public final class PaymentToggleListener implements ToggleView.ToggleCallback {
	final PaymentPage owner;
	
	public PaymentToggleListener(PaymentPage owner) {
		this.owner = owner;
	}
	
	@Override
	public void onToggle(boolean isDataFill) {
		if (isDataFill) {
            PaymentPage.getPayPresenter(owner).setState(1);
            if (PaymentPage.getPayPresenter(owner).getFlow().getStep().getMode() == 1) {
                PaymentPage.getPayFlow(owner).showFirst();
            } else if (PaymentPage.getPayPresenter(owner).getFlow().getStep().getMode() == 2) {
                PaymentPage.getPayFlow(owner).showSecond();
            }
        } else if (PaymentPage.getPayPresenter(owner).isReady()) {
            PaymentPage.getPayFlow(owner).hide();
        }
	}
}

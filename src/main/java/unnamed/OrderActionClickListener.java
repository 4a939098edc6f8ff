/*
 * Forwards a click on the order action to the panel's common click hook, then triggers the panel's
 * order submission.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.OrderPanel;

public final class OrderActionClickListener implements View.OnClickListener {
	final OrderPanel owner;
	
	
	public OrderActionClickListener(OrderPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        owner.onViewClicked(v);
        OrderPanel.submitOrder(owner);
	}

}

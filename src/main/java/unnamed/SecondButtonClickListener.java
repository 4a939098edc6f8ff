/*
 * Calls the panel's common click hook, then formats the presenter's current amount value and
 * stores it through the panel's amount formatter.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PaymentPanel;

public final class SecondButtonClickListener implements View.OnClickListener {
	final PaymentPanel owner;
	

	
	public SecondButtonClickListener(PaymentPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
        owner.onViewClicked(v);
        PaymentPanel.getAmountFormatter(owner).setAmount(PaymentPanel.getAmountFormatter(owner).format(PaymentPanel.getPresenter(owner)
                .getAmountValue()));
	}

}

/*
 * Hands each click to the payment panel's presenter; unlike the second button, it does not call
 * the panel's onViewClicked hook first.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PaymentPanel;

public final class FirstButtonClickListener implements View.OnClickListener {
	final PaymentPanel owner;
	

	
	public FirstButtonClickListener(PaymentPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		PaymentPanel.getPresenter(owner).handleClick(v);
	}

}

/*
 * Passes each click, with its view, to AmountFormPanel's presenter, reaching the panel's parts
 * through static accessors.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountFormPanel;

public final class AmountResetClickListener implements View.OnClickListener {
	final AmountFormPanel owner;
	
	
	public AmountResetClickListener(AmountFormPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        AmountFormPanel.getPresenter(owner).handleClick(v);
        // The presenter handles the click first, then the panel refreshes.
        AmountFormPanel.refresh(owner);
	}

}

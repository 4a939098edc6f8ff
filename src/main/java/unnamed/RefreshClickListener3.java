package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountFormPanel;

public final class RefreshClickListener3 implements View.OnClickListener {
	final AmountFormPanel owner;
	
	
	public RefreshClickListener3(AmountFormPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        AmountFormPanel.getPresenter(owner).handleClick(v);
        // The presenter handles the click first, then the panel refreshes.
        AmountFormPanel.refresh(owner);
	}

}

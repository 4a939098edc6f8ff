/*
 * Sends every click on a pair panel view, with the clicked view, to the panel's static click
 * handler.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PairPanel;

public final class PairViewClickListener implements View.OnClickListener {
	final PairPanel owner;
	
	
	public PairViewClickListener(PairPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        PairPanel.handleViewClick(owner, v);
	}

}

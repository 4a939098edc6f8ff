/*
 * Passes every click, with the clicked view, straight to the panel's static click handler and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ChannelPanel;

public final class ChannelViewClickListener implements View.OnClickListener {
	final ChannelPanel owner;
	
	
	public ChannelViewClickListener(ChannelPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        ChannelPanel.handleViewClick(owner, v);
	}

}

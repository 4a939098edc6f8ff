/*
 * Forwards a click on the channel action view to the panel's common click hook, then asks the
 * panel to submit.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ChannelPanel;

public final class ChannelActionClickListener implements View.OnClickListener {
	final ChannelPanel owner;
	
	
	public ChannelActionClickListener(ChannelPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        owner.onViewClicked(v);
        ChannelPanel.submit(owner);
	}

}

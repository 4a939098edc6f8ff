/*
 * Click listener for ChannelPanel rows. The row's view id selects a channel, the matching channel
 * from the panel's list becomes current, and the list is redrawn.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ChannelPanel;

public final class ChannelRowClickListener implements View.OnClickListener {
	final ChannelPanel owner;
	
	
	public ChannelRowClickListener(ChannelPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        // v.getId() serves as the channel key, so each row view needs an id of its own.
        ChannelPanel.selectChannel(owner, v.getId());
        // getCurrent is read after selectChannel has handled the clicked id. The found channel is
        // stored, then the list is redrawn.
        ChannelPanel.setCurrent(owner, ChannelPanel.getChannelList(owner).findChannel(ChannelPanel.getCurrent(owner)));
        owner.refreshList();
	}

}

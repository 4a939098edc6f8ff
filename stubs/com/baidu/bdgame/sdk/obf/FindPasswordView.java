// Stands in for the pay center's pay-password step (outside code, not rebuilt here); the channel
// list asks it for each channel's title, subtitle and state, and hands it the picked channel.
package com.baidu.bdgame.sdk.obf;

public class FindPasswordView {
    private final PayChannelView channelView;

    public FindPasswordView(PayChannelView channelView) {
        this.channelView = channelView;
    }

    public String getChannelTitle(ChannelItem item) {
        return item.getName();
    }

    public String getChannelSubtitle(ChannelItem item) {
        return item.getStatus() == 2 ? StringResolver.getString(channelView.getContext(), "bdp_paycenter_channel_maintain") : "";
    }

    public boolean isChannelEnabled(ChannelItem item) {
        return item.getStatus() != 2;
    }

    public void selectChannel(ChannelItem item) {
        channelView.openChannel(item);
    }
}

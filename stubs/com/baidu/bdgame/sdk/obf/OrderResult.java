// Stands in for the pay server's order answer (outside code, not rebuilt here): the channels open
// for the order, the status of the channel last used and the text to show.
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class OrderResult {
    private final List<ChannelItem> channels;
    private final int status;
    private final String result;

    public OrderResult(List<ChannelItem> channels, int status, String result) {
        this.channels = channels;
        this.status = status;
        this.result = result;
    }

    public List<ChannelItem> getChannelList() {
        return channels;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}

// Stands in for the pay server's channel answer (outside code, not rebuilt here): the channel last
// used and the user's balance in cents.
package com.baidu.bdgame.sdk.obf;

public class PayChannel {
    private final String channelId;
    private final long balance;

    public PayChannel(String channelId, long balance) {
        this.channelId = channelId;
        this.balance = balance;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getBalance() {
        return balance;
    }
}

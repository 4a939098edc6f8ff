// Stands in for the pay center's pay option (outside code, not rebuilt here): a row of the option
// list, one of the channel page's channels.
package com.baidu.bdgame.sdk.obf;

public class PaymentOption extends SelectionItem {
    final ChannelItem channel;

    PaymentOption(ChannelItem channel) {
        super(channel.getName());
        this.channel = channel;
    }
}

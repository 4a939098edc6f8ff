// Stands in for the pay server's pay record (outside code, not rebuilt here): a recharge through a
// channel, or a pay from the balance.
package com.baidu.bdgame.sdk.obf;

public class cx {
    final dw type;
    final String billNo;
    final int cents;
    final long time;
    final String item;
    final String channel;
    final boolean spending;

    public cx(dw type, String billNo, int cents, long time, String item, String channel, boolean spending) {
        this.type = type;
        this.billNo = billNo;
        this.cents = cents;
        this.time = time;
        this.item = item;
        this.channel = channel;
        this.spending = spending;
    }
}

// Stands in for the pay center's Alipay step (outside code, not rebuilt here): the order goes to
// the Alipay channel.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.PayCenterActivity;

public class hb extends gu {
    @Override
    void start() {
        host.showMoney();
    }

    @Override
    void submit(String first, String second) {
        new AlipayHost(host).pay(PayCenterActivity.getOrder());
    }
}

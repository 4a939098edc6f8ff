// Stands in for the pay center's Baidu wallet step (outside code, not rebuilt here): the order's
// wallet pay info (hi) on submit, then the wallet; errors come back to this step.
package com.baidu.bdgame.sdk.obf;

import unnamed.PayErrorForwarder;

public class hc extends gu {
    hi info;

    @Override
    void start() {
        host.showMoney();
    }

    @Override
    void submit(String first, String second) {
        info = new hi(new PayErrorForwarder(this));
        info.start(host, channel);
    }

    public static dq c(hc s) {
        return hi.b(s.info);
    }
}

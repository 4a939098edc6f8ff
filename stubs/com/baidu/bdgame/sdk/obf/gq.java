// Stands in for the pay center's verified card pay (outside code, not rebuilt here): after the
// texted code, the order is paid with the card.
package com.baidu.bdgame.sdk.obf;

import unnamed.PayOrderCallback;

public class gq extends gu {
    cv paid;

    @Override
    void start() {
        bk.pay(host.getContext(), channel, cv::new, new PayOrderCallback(this), null);
    }

    public static void a(gq s, cv paid) {
        s.paid = paid;
    }

    public static cv b(gq s) {
        return s.paid;
    }
}

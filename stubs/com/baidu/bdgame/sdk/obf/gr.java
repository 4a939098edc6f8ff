// Stands in for the pay center's Kubi step (outside code, not rebuilt here): the order's money,
// then the pay from the user's balance.
package com.baidu.bdgame.sdk.obf;

import unnamed.MoneyCentCallback;
import unnamed.PayFailCallback;
import unnamed.PayResultCallback;

public class gr extends gu {
    cm paid;

    @Override
    void start() {
        bk.money(host.getContext(), false, new MoneyCentCallback(this), new PayFailCallback(this));
    }

    @Override
    void submit(String first, String second) {
        bk.pay(host.getContext(), channel, cm::new, new PayResultCallback(this), null);
    }

    public static void a(gr s, cm paid) {
        s.paid = paid;
    }

    public static void b(gr s) {
        s.a(0, null, s.paid.b());
    }

    public static cm c(gr s) {
        return s.paid;
    }

    public static void d(gr s) {
        s.host.showMoney();
    }
}

// Stands in for the pay center's pay-later step (outside code, not rebuilt here): the order's
// money, then the credit order.
package com.baidu.bdgame.sdk.obf;

import unnamed.AmountPaidListener;
import unnamed.FailureListener;
import unnamed.OrderResultListener;

public class hg extends gu {
    dl order;

    @Override
    void start() {
        bk.money(host.getContext(), false, new AmountPaidListener(this), new FailureListener(this));
    }

    @Override
    void submit(String first, String second) {
        bk.pay(host.getContext(), channel, dl::new, new OrderResultListener(this), null);
    }

    public static void a(hg s, dl order) {
        s.order = order;
    }

    public static void b(hg s) {
        s.host.showMoney();
        new FormView(s.host);
    }

    public static void c(hg s) {
        s.a(0, null, s.order.b());
    }

    public static dl d(hg s) {
        return s.order;
    }
}

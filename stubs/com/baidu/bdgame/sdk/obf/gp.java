// Stands in for the pay center's bank card step (outside code, not rebuilt here): places the
// order, shows its money, and pays on the bank's WAP page.
package com.baidu.bdgame.sdk.obf;

import unnamed.NoopFailCallback;
import unnamed.OrderCallback;
import unnamed.OrderFailCallback;
import unnamed.PayMoneyCallback;

public class gp extends gu {
    ci order;

    @Override
    void start() {
        bk.pay(host.getContext(), channel, ci::new, new OrderCallback(this), new NoopFailCallback(this));
    }

    public static void a(gp s, ci order) {
        s.order = order;
    }

    /** The order is placed: its money next. */
    public static void b(gp s) {
        bk.money(s.host.getContext(), false, new PayMoneyCallback(s), new OrderFailCallback(s));
    }

    public static ci c(gp s) {
        return s.order;
    }

    public static void d(gp s) {
        s.host.showMoney();
    }

    @Override
    void submit(String first, String second) {
        new gb(host, channel.tag, (code, msg) -> a(code, msg, order.b()));
    }
}

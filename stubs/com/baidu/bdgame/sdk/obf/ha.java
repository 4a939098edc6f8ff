// Stands in for the pay center's WAP channel step (outside code, not rebuilt here): places the
// order and pays on the channel's WAP page.
package com.baidu.bdgame.sdk.obf;

public class ha extends gu {
    @Override
    void start() {
        bk.pay(host.getContext(), channel, ci::new, (code, msg, order) -> {
            if (code == 0) {
                new gb(host, channel.tag, (resultCode, resultMsg) -> a(resultCode, resultMsg, order.b()));
            } else {
                a(code, msg, "");
            }
        }, null);
    }
}

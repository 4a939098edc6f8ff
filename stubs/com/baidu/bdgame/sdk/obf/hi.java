// Stands in for the pay center's wallet pay info request (outside code, not rebuilt here): the
// order placed for the wallet; then the wallet pays it, or the error goes on.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.PayCenterActivity;

import unnamed.PayInfoResultListener;

public class hi extends gu {
    final em error;
    dq info;

    hi(em error) {
        this.error = error;
    }

    @Override
    void start() {
        bk.pay(host.getContext(), channel, dq::new, new PayInfoResultListener(this), null);
    }

    public static void a(hi s, dq info) {
        s.info = info;
    }

    public static dq b(hi s) {
        return s.info;
    }

    public void b(int code, String msg, String orderId) {
        if (code == 0) {
            new PayManager(host).pay(PayCenterActivity.getOrder());
        } else {
            error.a(code, msg);
        }
    }
}

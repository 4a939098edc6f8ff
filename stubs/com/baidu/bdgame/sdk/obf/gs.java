// Stands in for the pay center's Baidu bean step (outside code, not rebuilt here): the user's
// Baidu account, its balance, then the pay from it.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.BDPlatformUser;
import com.telvavio.plus.R;

import unnamed.BindResultCallback2;
import unnamed.CentAmountListener;
import unnamed.RetryLoginCallback;

public class gs extends gu {
    dn account;

    @Override
    void start() {
        bk.account(host.getContext(), BDPlatformUser.UserType.Baidu, dn::new, new BindResultCallback2(this));
    }

    @Override
    void submit(String first, String second) {
        bk.pay(host.getContext(), channel, cv::new, (code, msg, paid) -> a(code, msg, paid == null ? "" : paid.a()), null);
    }

    public static void a(gs s, dn account) {
        s.account = account;
    }

    /** The account is shown, and its balance asked for. */
    public static void a(gs s, String name) {
        s.host.showLink(s.host.getContext().getString(R.string.bdp_paycenter_account, name));
        bk.money(s.host.getContext(), true, new CentAmountListener(s), new RetryLoginCallback(s));
    }

    public static dn b(gs s) {
        return s.account;
    }

    public static void c(gs s) {
        s.host.showMoney();
    }
}

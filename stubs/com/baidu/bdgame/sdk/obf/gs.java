// Stands in for the pay center's Baidu bean step (outside code, not rebuilt here): the user's
// Baidu account, its balance, then the pay from it once the pay password, asked in a dialog, is
// checked; the page's link opens the find-password page.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.BDPlatformUser;
import com.telvavio.plus.R;

import unnamed.BaiduBeanFindPwdUrlCallback;
import unnamed.BaiduBeanAccountCallback;
import unnamed.CentAmountListener;
import unnamed.FindPasswordListener;
import unnamed.PasswordVerifyCallback;
import unnamed.PayPasswordDialogDismissListener;
import unnamed.RetryLoginCallback;

public class gs extends FindPasswordView {
    dn account;

    @Override
    void start() {
        actions = new FindPasswordListener(this);
        bk.account(host.getContext(), BDPlatformUser.UserType.Baidu, dn::new, new BaiduBeanAccountCallback(this));
    }

    @Override
    void submit(String first, String second) {
        dialog = new DialogHolder(host.getContext());
        dialog.setOnDismissListener(new PayPasswordDialogDismissListener(this));
        dialog.check.setOnClickListener(v -> bk.checkPassword(host.getContext(), dialog.password.getText().toString(),
                (code, msg, none) -> new PasswordVerifyCallback(this).handleResult(code, msg, null)));
        dialog.confirm.setOnClickListener(v -> {
            dialog.closer.onClose();
            bk.pay(host.getContext(), channel, cv::new, (code, msg, paid) -> a(code, msg, paid == null ? "" : paid.a()), null);
        });
        dialog.show();
        bk.findPasswordUrl(host.getContext(), (code, msg, url) -> new BaiduBeanFindPwdUrlCallback(this).handleResult(code, msg, (String) url));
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

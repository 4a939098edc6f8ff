// Stands in for the pay center's pay-password step (outside code, not rebuilt here; the short
// name gw): pays from the 91 bean balance of the user's 91 account once the pay password is
// checked, with a link to the find-password page. The channel list also asks it for each
// channel's title, subtitle and state, and hands it the picked channel. The Baidu bean step (gs)
// asks the pay password in its dialog (DialogHolder), whose confirm a right password enables.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.BDPlatformUser;
import com.telvavio.plus.R;

import unnamed.Bean91AccountCallback;
import unnamed.CentPaymentListener;
import unnamed.FindPassActions;
import unnamed.FindPwdUrlCallback;
import unnamed.PwdCheckCallback;
import unnamed.ReceiveResultCallback;

public class FindPasswordView extends gu {
    private final PayChannelView channelView;
    FindPasswordAction actions;
    cs account;
    cv paid;
    String findPasswordUrl;
    boolean verified;
    DialogHolder dialog;

    /** Told when the pay password's dialog is to close. */
    public interface DialogCloseCallback {
        void onClose();
    }

    public FindPasswordView() {
        this(null);
    }

    public FindPasswordView(PayChannelView channelView) {
        this.channelView = channelView;
    }

    public String getChannelTitle(ChannelItem item) {
        return item.getName();
    }

    public String getChannelSubtitle(ChannelItem item) {
        return item.getStatus() == 2 ? StringResolver.getString(channelView.getContext(), "bdp_paycenter_channel_maintain") : "";
    }

    public boolean isChannelEnabled(ChannelItem item) {
        return item.getStatus() != 2;
    }

    public void selectChannel(ChannelItem item) {
        channelView.openChannel(item);
    }

    @Override
    void start() {
        actions = new FindPassActions(this);
        bk.account(host.getContext(), BDPlatformUser.UserType._91, cs::new, new Bean91AccountCallback(this));
    }

    /** The typed pay password is checked first. */
    @Override
    void submit(String password, String second) {
        bk.checkPassword(host.getContext(), password, new PwdCheckCallback(this));
    }

    @Override
    void link() {
        actions.a();
    }

    public android.app.Activity getActivity() {
        return host.getActivity();
    }

    public android.content.Context getContext() {
        return host.getContext();
    }

    public void hideLoading() {
        host.H();
    }

    public void onVerifyFailed() {
        dialog.password.setText("");
    }

    public void onUrlReady() {
        host.n();
    }

    public void onError() {
        host.m();
    }

    public static void setVerified(FindPasswordView s, boolean verified) {
        s.verified = verified;
    }

    /** What a verified password enables: the dialog's confirm. */
    public static android.view.View getCallback(FindPasswordView s) {
        return s.dialog.confirm;
    }

    public static FindPasswordView getFlow(FindPasswordView s) {
        return s;
    }

    /** A verified password is not checked again. */
    public static void refreshView(FindPasswordView s) {
        s.dialog.check.setEnabled(!s.verified);
    }

    public static void setFindPwdUrl(FindPasswordView s, String url) {
        b(s, url);
    }

    public static String getFindPwdUrl(FindPasswordView s) {
        return e(s);
    }

    public static void showFindPwdPage(FindPasswordView s, String url) {
        a(s, url);
    }

    public static void a(FindPasswordView s, cs account) {
        s.account = account;
    }

    public static void a(FindPasswordView s, cv paid) {
        s.paid = paid;
    }

    /** The find-password address, and its link shown. */
    public static void a(FindPasswordView s, String url) {
        b(s, url);
        s.host.n();
    }

    public static void b(FindPasswordView s, String url) {
        s.findPasswordUrl = url;
    }

    /** The 91 account is known: its balance, and the find-password address. */
    public static void b(FindPasswordView s) {
        bk.money(s.host.getContext(), true, new CentPaymentListener(s), null);
        bk.findPasswordUrl(s.host.getContext(), new FindPwdUrlCallback(s));
    }

    public static void c(FindPasswordView s) {
        s.host.showMoney();
        s.host.fields(R.string.bdp_paycenter_hint_pay_password, 0);
        new PasswordPage(s.host, s);
    }

    public static cv d(FindPasswordView s) {
        return s.paid;
    }

    public static String e(FindPasswordView s) {
        return s.findPasswordUrl;
    }

    /** The password is right: the order is paid from the balance. */
    public static void f(FindPasswordView s) {
        bk.pay(s.host.getContext(), s.channel, cv::new, new ReceiveResultCallback(s), null);
    }
}

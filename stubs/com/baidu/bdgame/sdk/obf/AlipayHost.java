// Stands in for the pay center's Alipay channel (outside code, not rebuilt here): the order, placed
// at the pay server (bk), goes to the Alipay app's service (InstallHelper offers its plug-in when
// it is missing); its answer is parsed by AlipayResultHandler: paid ends the pay center, else the
// memo is shown.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Looper;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;

import unnamed.AlipayResultHandler;
import unnamed.CashierMessageHandler;
import unnamed.PayResultStatusSwitchMap;

public class AlipayHost extends CashierController {
    private final ViewController page;

    public AlipayHost(ViewController page) {
        this.page = page;
    }

    /** The order is placed at the pay server, then goes to the Alipay app. */
    public void pay(final PayOrder order) {
        page.loadStatusShow(StringResolver.getString(page.getContext(), "bdp_paycenter_loading"));
        final InstallHelper alipay = new InstallHelper(page.getActivity());
        if (!alipay.detect()) {
            dismissDialog();
            return;
        }
        ViewParams channel = new ViewParams();
        channel.tag = dw.AliPay.name();
        channel.b(StringResolver.getString(page.getContext(), "bdp_paycenter_channel_alipay"));
        bk.pay(page.getContext(), channel, (id, no) -> id, (code, msg, id) -> {
            if (code == 0) {
                alipay.pay("out_trade_no=" + order.getId() + "&total_fee=" + order.getAmount(), 1,
                        new CashierMessageHandler(this, Looper.getMainLooper()));
            } else {
                dismissDialog();
                ToastUtil.show(page.getContext(), msg);
            }
        }, null);
    }

    public void handleInfo(String info) {
        new AlipayResultHandler(this).obtainMessage(1, info).sendToTarget();
    }

    public void dismissDialog() {
        dismissLoading();
    }

    public void handleResult(int status, Object result) {
        if (PayResultStatusSwitchMap.payResultStatusOrdinal[status] == 1) {
            page.setFinishActivityCallbackResult(PayCenterActivity.PAY_SUCCESS, (String) result, null);
        } else {
            ToastUtil.show(page.getContext(), (String) result);
        }
    }

    public void dismissLoading() {
        page.loadStatusHide();
    }

    /** AlipayResultHandler's answer: 0 paid, else not paid with Alipay's memo. */
    public void onResult(int code, String msg) {
        handleResult((code == 0 ? PayResultStatus.success : PayResultStatus.fail).ordinal(), msg);
    }

    public static Activity getActivity(AlipayHost host) {
        return host.page.getActivity();
    }

    public static AlipayHost getCallback(AlipayHost host) {
        return host;
    }
}

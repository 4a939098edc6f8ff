// Stands in for the pay center's Alipay channel (outside code, not rebuilt here): the Alipay
// client's answer comes in-process as its result string (paid only when PayCenterActivity.payAnswer
// says so); paid ends the pay center, else the memo is shown.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;

import unnamed.AlipayResultHandler;

public class AlipayHost {
    private final ViewController page;

    public AlipayHost(ViewController page) {
        this.page = page;
    }

    public void pay(PayOrder order) {
        page.loadStatusShow(StringResolver.getString(page.getContext(), "bdp_paycenter_loading"));
        String result = PayCenterActivity.payAnswer == PayCenterActivity.PAY_SUCCESS
                ? "resultStatus={9000};memo={};result={out_trade_no=" + order.getId() + "}"
                : "resultStatus={4000};memo={" + StringResolver.getString(page.getContext(), "bdp_paycenter_tips_alipay_unpaid") + "};result={}";
        new AlipayResultHandler(this).obtainMessage(1, result).sendToTarget();
    }

    public void dismissLoading() {
        page.loadStatusHide();
    }

    public void onResult(int code, String msg) {
        if (code == 0) {
            page.setFinishActivityCallbackResult(PayCenterActivity.PAY_SUCCESS, msg, null);
        } else {
            ToastUtil.show(page.getContext(), msg);
        }
    }

    public static Activity getActivity(AlipayHost host) {
        return host.page.getActivity();
    }

    public static AlipayHost getCallback(AlipayHost host) {
        return host;
    }
}

// Stands in for the pay center's Baidu-wallet channel (outside code, not rebuilt here): pays the
// order through the wallet (BaiduPay); paid ends the pay center, a cancel stays on the channel
// page, anything else is told to the user as unpaid.
package com.baidu.bdgame.sdk.obf;

import com.baidu.android.pay.BaiduPay;
import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;

import unnamed.PayCallbackAdapter;

public class PayManager {
    private final ViewController page;

    public PayManager(ViewController page) {
        this.page = page;
    }

    public void pay(PayOrder order) {
        BaiduPay.getInstance().doPay(page.getActivity(), "order_no=" + order.getId() + "&total_amount="
                + MoneyUtil.toMinorUnits(order.getAmount()), new PayCallbackAdapter(this));
    }

    public static void handlePayResult(PayManager manager, int code, String msg) {
        if (code == BaiduPay.PAY_SUCCESS) {
            manager.page.setFinishActivityCallbackResult(PayCenterActivity.PAY_SUCCESS, msg, null);
        } else if (code != BaiduPay.PAY_CANCEL) {
            ToastUtil.showToast(manager.page.getContext(), "bdp_paycenter_tips_wallet_unpaid");
        }
    }
}

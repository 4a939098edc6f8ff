// Stands in for the pay center's payment panel (outside code, not rebuilt here): the picked
// option's Pay button and the order's amount, shown again on its second button.
package com.baidu.bdgame.sdk.obf;

import android.view.View;
import android.widget.TextView;

import com.telvavio.plus.R;

import unnamed.FirstButtonClickListener;
import unnamed.SecondButtonClickListener;

public class PaymentPanel {
    final PaymentPage page;
    final TextView amount;

    PaymentPanel(PaymentPage page, View box) {
        this.page = page;
        amount = (TextView) box.findViewById(R.id.bdp_paycenter_pay_amount);
        box.findViewById(R.id.bdp_paycenter_pay_first).setOnClickListener(new FirstButtonClickListener(this));
        box.findViewById(R.id.bdp_paycenter_pay_second).setOnClickListener(new SecondButtonClickListener(this));
    }

    public void onViewClicked(View v) {
        v.setSelected(true);
    }

    public String format(Float yuan) {
        return page.context.getString(R.string.bdp_paycenter_order_text, com.baidu.platformsdk.PayCenterActivity.getOrder().getName(), yuan);
    }

    public void setAmount(String text) {
        amount.setText(text);
    }

    public static PaymentPage getPresenter(PaymentPanel p) {
        return p.page;
    }

    public static PaymentPanel getAmountFormatter(PaymentPanel p) {
        return p;
    }
}

// Stands in for the pay center's amount field (outside code, not rebuilt here): the whole-yuan
// amount to pay from the balance, with its submit button.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.telvavio.plus.R;

import unnamed.AmountSubmitListener;
import unnamed.LeadingZeroWatcher;

public class AmountInputView extends InputView {
    private final PayFlowView controller;
    private final EditText amountEdit;

    public AmountInputView(PayFlowView controller, View root) {
        this.controller = controller;
        amountEdit = (EditText) root.findViewById(R.id.bdp_paycenter_amount);
        editText = amountEdit;
        amountEdit.addTextChangedListener(new LeadingZeroWatcher(this));
        root.findViewById(R.id.bdp_paycenter_amount_submit).setOnClickListener(new AmountSubmitListener(this));
    }

    public Context getContext() {
        return controller.getContext();
    }

    public static EditText getAmountEdit(AmountInputView view) {
        return view.amountEdit;
    }

    /** One to six digits, not starting with 0. */
    public static boolean isValidAmount(AmountInputView view, String s) {
        return s.matches("[1-9][0-9]{0,5}");
    }

    public static long getBalance(AmountInputView view) {
        return PayChannelView.getBalance(view.getContext());
    }

    public static PayFlowView getController(AmountInputView view) {
        return view.controller;
    }
}

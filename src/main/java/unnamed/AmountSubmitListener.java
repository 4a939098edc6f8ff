/*
 * Submits a typed amount when clicked. After ClickGuard allows the click, it reads the amount
 * field and validates it through the dialog. It then compares the amount in minor units with the
 * balance. Only then does it pass the amount, as an int, to the controller's listener. Invalid
 * text, a parse failure or an amount over the balance each ends the click with a toast and no
 * callback.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountInputView;
import com.baidu.bdgame.sdk.obf.ClickGuard;
import com.baidu.bdgame.sdk.obf.MoneyUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class AmountSubmitListener implements View.OnClickListener {
    final AmountInputView payDialog;

    public AmountSubmitListener(AmountInputView amountinputview) {
        this.payDialog = amountinputview;
    }

    @Override
    public void onClick(View view) {
        // A click refused by the guard does nothing.
        if (ClickGuard.allowClick()) {
            String s = AmountInputView.getAmountEdit(payDialog).getText().toString();

            if (AmountInputView.isValidAmount(payDialog, s)) {
                try {
                    // An amount above the balance stops here, while one equal to the balance goes
                    // on.
                    if (MoneyUtil.toMinorUnits(Float.parseFloat(s)) > AmountInputView.getBalance(payDialog)) {
                        ToastUtil.showToast(payDialog.getContext(), "bdp_paycenter_tip_balance_unenough");
                        return;
                    }
                } catch (Exception e) {
                    // Text that cannot be parsed is cleared from the field before the toast.
                    AmountInputView.getAmountEdit(payDialog).setText("");
                    ToastUtil.showInvalidNumber(payDialog.getContext());
                    return;
                }
                // With no listener set, a valid amount is dropped without any message.
                if (AmountInputView.getController(payDialog).getListener() != null) {
                    int i = Integer.parseInt(AmountInputView.getAmountEdit(payDialog).getText().toString());

                    AmountInputView.getController(payDialog).getListener().onAmountSelected(i);
                }
            } else {
                ToastUtil.showInvalidAmount(payDialog.getContext());
            }
        }
    }
}

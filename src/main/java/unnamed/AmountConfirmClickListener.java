/*
 * Handles a confirm click on an amount form: it reads the trimmed input, falls back to the
 * presenter's default amount when the input is empty, and otherwise parses and validates the
 * number before handing it to the form's formatter. Any exception while parsing or applying the
 * amount clears the input and shows a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountFormPanel;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class AmountConfirmClickListener implements View.OnClickListener {
	final AmountFormPanel owner;
	
	
	public AmountConfirmClickListener(AmountFormPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        owner.onViewClicked(v);
        String text = AmountFormPanel.getAmountInput(owner).getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            AmountFormPanel.getFormatter(owner).setAmount(AmountFormPanel.getFormatter(owner)
                    .formatAmount(AmountFormPanel.getPresenter(owner).getDefaultAmount()));
        } else {
            try {
                // After trimming, "  12.5 " parses to 12.5f, while "abc" throws and reaches the
                // catch below.
                float amount = Float.parseFloat(text);
                if (AmountFormPanel.isValidAmount(owner, amount)) {
                    AmountFormPanel.getFormatter(owner).setAmount(amount);
                }
            } catch (Exception e) {
                AmountFormPanel.getAmountInput(owner).setText("");
                ToastUtil.showInvalidNumber(owner.context);
            }
        }
	}

}

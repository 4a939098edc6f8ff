/*
 * Follows the same confirm flow as the amount form listener, but for AmountPanel. Empty input
 * takes the default from the panel's amount config and is formatted and set through the presenter.
 * Other input is parsed as a float and set only if isValidAmount accepts it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountPanel;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class AmountSubmitClickListener implements View.OnClickListener {
	final AmountPanel owner;
	
	
	public AmountSubmitClickListener(AmountPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        owner.onViewClicked(v);

        String text = AmountPanel.getAmountInput(owner).getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            AmountPanel.getPresenter(owner).setAmount(AmountPanel.getPresenter(owner)
                    .formatAmount(AmountPanel.getAmountConfig(owner).getDefaultAmount()));
        } else {
            try {
                float amount = Float.parseFloat(text);
                if (AmountPanel.isValidAmount(owner, amount)) {
                    AmountPanel.getPresenter(owner).setAmount(amount);
                }
            } catch (Exception e) {
                // Reached for unparseable text and for any exception from validation or setAmount;
                // the bad text is cleared from the field.
                AmountPanel.getAmountInput(owner).setText("");
                ToastUtil.showInvalidNumber(owner.context);
            }
        }
	}

}

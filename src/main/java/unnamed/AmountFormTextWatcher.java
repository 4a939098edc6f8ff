/*
 * Keeps AmountFormPanel's presenter amount in step with the amount input. Each edit either sets
 * the amount to 0, strips a leading zero, or parses and formats the text into the presenter.
 * Stripping calls setText on the input. When that input carries this watcher, "007" comes back as
 * "07" and then "7", which is parsed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.bdgame.sdk.obf.AmountFormPanel;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class AmountFormTextWatcher implements TextWatcher {
	
	
	final AmountFormPanel owner;
	
	public AmountFormTextWatcher(AmountFormPanel owner) {
		this.owner = owner;
	}
	
    @Override
    public void afterTextChanged(final Editable editable) {
        // Blank input sets the amount to 0 rather than keeping the previous value.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            AmountFormPanel.getPresenter(owner).setAmount(0);
        } else {
            // This checks the untrimmed text, so " 05" is not stripped here. "05" becomes "5", and
            // the amount is not updated in this pass.
            if (editable.toString().startsWith("0")) {
                AmountFormPanel.getAmountInput(owner).setText(
                        editable.toString().subSequence(1, editable.toString().length()));
            } else {
                // Float parsing accepts ".5", which is what "0.5" becomes after its zero is
                // stripped, so that entry still yields 0.5.
                try {
                    float amount = Float.parseFloat(editable.toString());
                    AmountFormPanel.getPresenter(owner).setAmount(AmountFormPanel.getFormatter(owner).format(amount));
                } catch (Exception e) {
                    // Text that will not parse, such as "1.2.3", is wiped and an invalid-number
                    // toast is shown.
                    AmountFormPanel.getAmountInput(owner).setText("");
                    ToastUtil.showInvalidNumber(owner.context);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
    }
}

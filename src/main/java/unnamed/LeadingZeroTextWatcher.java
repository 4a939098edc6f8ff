/*
 * Strips a leading zero from the order panel's amount input after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.bdgame.sdk.obf.OrderPanel;

public final class LeadingZeroTextWatcher implements TextWatcher {
	
	final OrderPanel owner;
	
	public LeadingZeroTextWatcher(OrderPanel owner) {
		this.owner = owner;
	}

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        // Empty or blank text is left alone. Otherwise only the first character is dropped and the
        // trimmed text is written back, so "05" becomes "5" and surrounding spaces are removed.
        if (!TextUtils.isEmpty(text) && text.startsWith("0")) {
            OrderPanel.getAmountInput(owner).setText(text.subSequence(1, text.length()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
    }
}

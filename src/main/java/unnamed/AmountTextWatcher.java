/*
 * Keeps the converted-amount display in step with the amount field after each edit. Blank text
 * shows 0, and a leading zero is stripped by rewriting the field. Any other text is parsed as a
 * float and converted by the controller; only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.bdgame.sdk.obf.AmountEditorView;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class AmountTextWatcher implements TextWatcher {
    final AmountEditorView amountInput;

    public AmountTextWatcher(AmountEditorView amounteditorview) {
        this.amountInput = amounteditorview;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text of only whitespace counts as empty and resets the display to 0.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            AmountEditorView.getAmountPanel(amountInput).showConvertedAmount(0);
        } else if (editable.toString().startsWith("0")) {
            // Drop the leading zero
            AmountEditorView.getAmountEdit(amountInput).setText(editable.toString().subSequence(1, editable.toString().length()));
        } else {
            // Reached only with non-blank text that does not start with 0. The setText in the zero
            // branch fires this watcher again, so "007" loses one zero per pass and is parsed as
            // "7".
            try {
                float f = Float.parseFloat(editable.toString());
                AmountEditorView.getAmountPanel(amountInput).showConvertedAmount(AmountEditorView.getController(amountInput).convertAmount(f));
            } catch (Exception e) {
                // Clearing the field re-enters the watcher through the empty branch, which resets
                // the display to 0.
                AmountEditorView.getAmountEdit(amountInput).setText("");
                ToastUtil.showInvalidNumber(amountInput.context);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}

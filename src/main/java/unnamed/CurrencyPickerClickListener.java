/*
 * On click, toggles the amount panel against the clicked view. If the amount field then holds
 * text, the text is replaced with the preset amount at the panel's selected index.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountEditorView;

public final class CurrencyPickerClickListener implements View.OnClickListener {
    final AmountEditorView amountInput;

    public CurrencyPickerClickListener(AmountEditorView amounteditorview) {
        this.amountInput = amounteditorview;
    }

    @Override
    public void onClick(View view) {
        AmountEditorView.getAmountPanel(amountInput).toggle(view);
        if (!TextUtils.isEmpty(AmountEditorView.getAmountEdit(amountInput).getText().toString())) {
            // An empty field stays empty, and the selected index has to lie within the preset
            // array.
            AmountEditorView.getAmountEdit(amountInput).setText(AmountEditorView.getPresetAmounts(amountInput)[AmountEditorView.getAmountPanel(amountInput).getSelectedIndex()]);
        }
    }
}

/*
 * Bound to one AmountEditorView; it fetches that view's controller and amount info through static
 * accessors at click time, not at construction.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountEditorView;

/**
 * Hides the keyboard, then submits the entered amount info.
 */
public final class AmountUseClickListener implements View.OnClickListener {
    final AmountEditorView amountInput;

    public AmountUseClickListener(AmountEditorView amounteditorview) {
        this.amountInput = amounteditorview;
    }

    @Override
    public void onClick(View view) {
        amountInput.hideSoftInput(view);
        AmountEditorView.getController(amountInput).submitAmount(AmountEditorView.getAmountInfo(amountInput));
    }
}

package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AmountEditorView;

/**
 * Hides the keyboard, then submits the entered amount info.
 */
public final class ChannelSelectClickListener implements android.view.View.OnClickListener {
    final AmountEditorView amountInput;

    public ChannelSelectClickListener(AmountEditorView amounteditorview) {
        this.amountInput = amounteditorview;
    }

    @Override
    public void onClick(View view) {
        amountInput.hideSoftInput(view);
        AmountEditorView.getController(amountInput).submitAmount(AmountEditorView.getAmountInfo(amountInput));
    }
}

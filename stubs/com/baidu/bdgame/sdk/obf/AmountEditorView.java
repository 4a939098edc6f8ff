// Stands in for the pay center's card value editor (outside code, not rebuilt here):
// AmountFormPanel with the value's worth shown as it is typed, the channel's face values to pick
// and the card pay.
package com.baidu.bdgame.sdk.obf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import unnamed.AmountTextWatcher;
import unnamed.AmountUseClickListener;
import unnamed.CurrencyPickerClickListener;

public class AmountEditorView extends AmountFormPanel {
    AmountEditorView(PayStepPage host, ViewGroup parent) {
        super(host, parent);
        input.addTextChangedListener(new AmountTextWatcher(this));
        for (int i = 0; i < presets.getChildCount(); i++) {
            presets.getChildAt(i).setOnClickListener(new CurrencyPickerClickListener(this));
        }
        use.setOnClickListener(new AmountUseClickListener(this));
    }

    public static EditText getAmountEdit(AmountEditorView p) {
        return p.input;
    }

    /** A preset is picked: its value and worth are set, as typing it does. */
    public void toggle(View v) {
        selected = presets.indexOfChild(v);
        refresh(this);
        setAmount(values.get(selected));
    }

    public static AmountEditorView getAmountPanel(AmountEditorView p) {
        return p;
    }

    public static AmountPanel getController(AmountEditorView p) {
        return p;
    }

    public static Long getAmountInfo(AmountEditorView p) {
        return p.converted;
    }

    public static String[] getPresetAmounts(AmountEditorView p) {
        String[] texts = new String[p.values.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(p.values.get(i));
        }
        return texts;
    }
}

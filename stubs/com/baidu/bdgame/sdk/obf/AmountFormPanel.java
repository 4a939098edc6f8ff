// Stands in for the pay center's card value form (outside code, not rebuilt here): AmountPanel with
// its OK (the typed value, or the largest) and reset buttons.
package com.baidu.bdgame.sdk.obf;

import android.view.ViewGroup;

import unnamed.AmountConfirmClickListener;
import unnamed.AmountResetClickListener;

public class AmountFormPanel extends AmountPanel {
    AmountFormPanel(PayStepPage host, ViewGroup parent) {
        super(host, parent);
        ok.setOnClickListener(new AmountConfirmClickListener(this));
        reset.setOnClickListener(new AmountResetClickListener(this));
    }

    public static AmountPanel getFormatter(AmountFormPanel p) {
        return p;
    }

    /** The picked preset is marked. */
    public static void refresh(AmountFormPanel p) {
        for (int i = 0; i < p.presets.getChildCount(); i++) {
            p.presets.getChildAt(i).setSelected(i == p.selected);
        }
    }
}

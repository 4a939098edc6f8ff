// Stands in for the pay center's option list (outside code, not rebuilt here): a tapped row is
// marked; Pick and OK hand the marked row to the picker, Refresh reloads the rows, Reset and
// Cancel unmark.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavio.plus.R;

import java.util.List;

import unnamed.ItemSelectClickListener;
import unnamed.SelectionConfirmClickListener;
import unnamed.SelectionRefreshClickListener;
import unnamed.SelectionResetClickListener;
import unnamed.SelectionCancelClickListener;

public class SelectionView {
    final OptionPicker controller;
    final LinearLayout rows;
    SelectionItem marked;

    SelectionView(OptionPicker controller, View box) {
        this.controller = controller;
        rows = (LinearLayout) box.findViewById(R.id.bdp_paycenter_option_rows);
        box.findViewById(R.id.bdp_paycenter_option_pick).setOnClickListener(new ItemSelectClickListener(this));
        box.findViewById(R.id.bdp_paycenter_option_ok).setOnClickListener(new SelectionConfirmClickListener(this));
        box.findViewById(R.id.bdp_paycenter_option_refresh).setOnClickListener(new SelectionRefreshClickListener(this));
        box.findViewById(R.id.bdp_paycenter_option_reset).setOnClickListener(new SelectionResetClickListener(this));
        box.findViewById(R.id.bdp_paycenter_option_cancel).setOnClickListener(new SelectionCancelClickListener(this));
    }

    void setItems(List<? extends SelectionItem> items) {
        cancelSelection();
        rows.removeAllViews();
        for (final SelectionItem item : items) {
            final TextView row = new TextView(rows.getContext());
            row.setText(item.label);
            row.setOnClickListener(v -> {
                cancelSelection();
                marked = item;
                row.setSelected(true);
            });
            rows.addView(row);
        }
    }

    public void hideSoftInput(View v) {
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void cancelSelection() {
        marked = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setSelected(false);
        }
    }

    public SelectionItem getSelectedItem() {
        return marked;
    }

    public static SelectionView getAdapter(SelectionView v) {
        return v;
    }

    public static OptionPicker getController(SelectionView v) {
        return v.controller;
    }

    public static SelectionItem getCurrentSelection(SelectionView v) {
        return v.marked;
    }
}

// Stands in for the pay center's card value panel (outside code, not rebuilt here; AmountFormPanel
// and AmountEditorView are the same panel under other names): on a card channel's pay page, the
// card's face value, typed or picked from the channel's values (blank: the largest), what it is
// worth by the channel's ratio, and the card pay with it.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavio.plus.R;

import java.util.List;

public class AmountPanel {
    public Context context;
    final PayStepPage host;
    final List<Long> values;
    final double ratio;
    final EditText input;
    final TextView worth;
    final LinearLayout presets;
    final Button ok;
    final Button reset;
    final Button use;
    int selected = -1;
    long converted;

    AmountPanel(PayStepPage host, ViewGroup parent) {
        this.host = host;
        context = host.getContext();
        RechargeCardParams card = (RechargeCardParams) host.channel.extra;
        values = card.amounts;
        ratio = card.ratio > 0 ? card.ratio : 1;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(context);
        input.setId(R.id.bdp_paycenter_card_value);
        input.setHint(R.string.bdp_paycenter_card_value);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        worth = new TextView(context);
        worth.setId(R.id.bdp_paycenter_card_worth);
        presets = new LinearLayout(context);
        for (Long v : values) {
            Button b = new Button(context);
            b.setText(String.valueOf(v));
            presets.addView(b);
        }
        LinearLayout buttons = new LinearLayout(context);
        ok = button(buttons, R.id.bdp_paycenter_card_value_ok, R.string.bdp_paycenter_card_value_ok);
        reset = button(buttons, R.id.bdp_paycenter_card_value_reset, R.string.bdp_paycenter_card_value_reset);
        use = button(buttons, R.id.bdp_paycenter_card_value_use, R.string.bdp_paycenter_pay);
        box.addView(input);
        box.addView(worth);
        box.addView(presets);
        box.addView(buttons);
        parent.addView(box);
    }

    private Button button(LinearLayout row, int id, int text) {
        Button b = new Button(context);
        b.setId(id);
        b.setText(text);
        row.addView(b);
        return b;
    }

    public void onViewClicked(View v) {
        hideSoftInput(v);
    }

    public void hideSoftInput(View v) {
        host.getViewControllerManager().hideSoftInput();
    }

    public long getDefaultAmount() {
        return values.get(values.size() - 1);
    }

    public float formatAmount(long amount) {
        return amount;
    }

    public float format(float amount) {
        return Math.round(amount * 100) / 100f;
    }

    /** The face value set: what it is worth shows. */
    public void setAmount(float amount) {
        showConvertedAmount(convertAmount(amount));
    }

    /** A face value's worth in cents. */
    public long convertAmount(float amount) {
        return Math.round(amount * ratio * 100);
    }

    public void showConvertedAmount(long cents) {
        converted = cents;
        worth.setText(context.getString(R.string.bdp_paycenter_card_worth, cents / 100f));
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Reset: no value typed or picked. */
    public void handleClick(View v) {
        onViewClicked(v);
        selected = -1;
        input.setText("");
    }

    /** A card worth the order pays it with the typed number and password; nothing or less is refused. */
    public void submitAmount(Object cents) {
        if ((Long) cents <= 0) {
            ToastUtil.showInvalidAmount(context);
        } else if ((Long) cents < host.step.c.d()) {
            ToastUtil.showToast(context, "bdp_paycenter_tips_card_short");
        } else {
            host.step.c.b((Long) cents);
            host.step.submit(host.first.getText().toString(), host.second.getText().toString());
        }
    }

    /** Only the channel's face values. */
    public static boolean isValidAmount(AmountPanel p, float amount) {
        boolean valid = p.values.contains((long) amount) && amount == (long) amount;
        if (!valid) {
            ToastUtil.showToast(p.context, "bdp_paycenter_tips_card_value");
        }
        return valid;
    }

    public static EditText getAmountInput(AmountPanel p) {
        return p.input;
    }

    public static AmountPanel getPresenter(AmountPanel p) {
        return p;
    }

    public static AmountPanel getAmountConfig(AmountPanel p) {
        return p;
    }
}

// Stands in for the pay center's balance spending record list (outside code, not rebuilt here):
// the pay server's records of the user's balance pays, each with a complain button.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavio.plus.R;

import unnamed.BalanceResultListener;
import unnamed.OrderDetailHolder;

public class hr extends hk {
    hr(Context context, LinearLayout panel, es listener) {
        super(context, panel, listener, R.id.bdp_paycenter_records_spending);
    }

    @Override
    void load() {
        load(0, new BalanceResultListener(this));
    }

    @Override
    void load(int from, m callback) {
        bk.records(context, true, from, callback);
    }

    public static void a(hr h, cy page) {
        h.rows = page.records;
        h.notifyDataSetChanged();
    }

    public static Context l(hr h) { return h.context; }
    public static Context m(hr h) { return h.context; }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.bdp_paycenter_item_spending, parent, false);
            OrderDetailHolder holder = new OrderDetailHolder(this, null);
            holder.a(row);
            row.setTag(holder);
        }
        OrderDetailHolder holder = (OrderDetailHolder) row.getTag();
        cx r = rows.get(position);
        OrderDetailHolder.getNameText(holder).setText(r.item);
        OrderDetailHolder.getMoneyText(holder).setText(String.format("%.2f", r.cents / 100f));
        OrderDetailHolder.getTimeText(holder).setText(DateFormat.format("yyyy-MM-dd HH:mm", r.time));
        OrderDetailHolder.getItemNameText(holder).setText(r.item);
        OrderDetailHolder.getPayNameText(holder).setText(r.channel);
        OrderDetailHolder.getOrderNoText(holder).setText(r.billNo);
        OrderDetailHolder.getComplainButton(holder).setTag(r);
        return onTap(row, r);
    }
}

// Stands in for the pay center's recharge record list (outside code, not rebuilt here): the pay
// server's records of the user's channel pays, a page at a time as the list scrolls down (ItemAdapter); a
// tapped record goes to its listener.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayOrderViewHolder;
import unnamed.ProductResultListener;

public class hk extends ItemAdapter {
    final Context context;
    final es listener;

    hk(Context context, LinearLayout panel, es listener, int id) {
        this.context = context;
        this.listener = listener;
        ListView list = new ListView(context);
        list.setId(id);
        list.setAdapter(this);
        list.setOnScrollListener(this);
        panel.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        load();
    }

    void load() {
        load(0, new ProductResultListener(this));
    }

    void load(int from, m callback) {
        bk.records(context, false, from, callback);
    }

    /** A tapped record goes to the listener. */
    View onTap(View row, final cx r) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.a(r.type, r.billNo, r.cents, r.time);
            }
        });
        return row;
    }

    public static Context a(hk h) {
        return h.context;
    }

    public static void a(hk h, cp page) {
        h.rows = page.records;
        h.notifyDataSetChanged();
    }

    /** No page came: the list stays empty. */
    public static void b(hk h) {
        h.rows = new ArrayList<cx>();
        h.notifyDataSetChanged();
    }

    public static Context c(hk h) { return h.context; }
    public static Context d(hk h) { return h.context; }
    public static Context e(hk h) { return h.context; }
    public static Context f(hk h) { return h.context; }
    public static Context g(hk h) { return h.context; }
    public static Context h(hk h) { return h.context; }
    public static Context i(hk h) { return h.context; }
    public static Context j(hk h) { return h.context; }
    public static Context k(hk h) { return h.context; }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.bdp_paycenter_item_recharge, parent, false);
            PayOrderViewHolder holder = new PayOrderViewHolder(this, null);
            holder.a(row);
            row.setTag(holder);
        }
        PayOrderViewHolder holder = (PayOrderViewHolder) row.getTag();
        cx r = rows.get(position);
        PayOrderViewHolder.getTxtName(holder).setText(r.item);
        PayOrderViewHolder.getTxtBean(holder).setText(r.channel);
        PayOrderViewHolder.getTxtTime(holder).setText(DateFormat.format("yyyy-MM-dd HH:mm", r.time));
        PayOrderViewHolder.getTxtMoneyLabel(holder).setText(R.string.bdp_paycenter_money_label);
        PayOrderViewHolder.getTxtMoney(holder).setText(String.format("%.2f", r.cents / 100f));
        PayOrderViewHolder.getTxtOrderNo(holder).setText(r.billNo);
        return onTap(row, r);
    }
}

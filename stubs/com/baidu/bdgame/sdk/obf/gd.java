// Stands in for the pay center's bound credit card dialog (outside code, not rebuilt here): the
// pay server's bound cards of the user, each removable after a confirmation.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavio.plus.R;

import unnamed.RemoveBindClickListener;
import unnamed.ViewClickableTask;
import unnamed.BoundCardHolder;

public class gd extends gf {
    public final Context a;
    final LinearLayout list;
    View clicked;
    dr picked;

    gd(Context context) {
        super(context, R.layout.bdp_paycenter_dialog_cards, R.id.bdp_paycenter_cards_close);
        a = context;
        list = (LinearLayout) findViewById(R.id.bdp_paycenter_cards_list);
        findViewById(R.id.bdp_paycenter_cards_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bk.of(bk.cards, a).remove(picked);
                answered(true);
            }
        });
        findViewById(R.id.bdp_paycenter_cards_keep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered(false);
            }
        });
        rows();
    }

    void rows() {
        list.removeAllViews();
        for (dr card : bk.of(bk.cards, a)) {
            BoundCardHolder holder = new BoundCardHolder(this, null);
            holder.view = new TextView(a);
            ((TextView) holder.view).setText(card.b());
            holder.button = new Button(a);
            holder.button.setText(R.string.bdp_paycenter_credit_removebind);
            holder.button.setOnClickListener(new RemoveBindClickListener(this, card));
            LinearLayout row = new LinearLayout(a);
            row.addView(holder.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(holder.button);
            list.addView(row);
        }
    }

    /** The confirmation is answered: back to the list, the button clickable again. */
    void answered(boolean removed) {
        b(this).setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        clicked.post(new ViewClickableTask(this, clicked));
        if (removed) {
            rows();
        }
    }

    /** A remove button was tapped: it waits for the answer. */
    public static void a(gd d, View v) {
        d.clicked = v;
        v.setClickable(false);
    }

    public static void a(gd d, dr card) {
        d.picked = card;
    }

    public static View a(gd d) {
        return d.list;
    }

    public static View b(gd d) {
        return d.findViewById(R.id.bdp_paycenter_cards_confirm);
    }

    public static TextView c(gd d) {
        return (TextView) d.findViewById(R.id.bdp_paycenter_cards_confirm_text);
    }
}

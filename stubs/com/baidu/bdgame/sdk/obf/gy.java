// Stands in for the pay center's balance page (outside code, not rebuilt here): the user's
// balance and the pay server's recharge and spending records; a tapped record offers to pay
// again with its channel.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.view.View;

import com.telvavio.plus.R;

import java.util.List;

import unnamed.CentBalanceListener;
import unnamed.DialogCallback;
import unnamed.ForwardRecordListener;
import unnamed.StaticRecordForwarder;

public class gy extends gu {
    public Activity a;
    dw type;

    @Override
    void start() {
        a = host.getActivity();
        host.form.setVisibility(View.GONE);
        bk.money(a, true, new CentBalanceListener(this), null);
        new hk(a, host.panel, new ForwardRecordListener(this), R.id.bdp_paycenter_records_recharge);
        new hr(a, host.panel, new StaticRecordForwarder(this));
    }

    public static void a(gy s) {
        s.host.money.setText(s.a.getString(R.string.bdp_paycenter_balance_text, s.c.money / 100f));
    }

    public void a(dw type, String billNo, int cents, long time) {
        this.type = type;
        ew.show(a, a.getString(R.string.bdp_paycenter_record, type, cents / 100f, billNo), R.string.bdp_paycenter_pay_again,
                R.string.bdp_paycenter_back, new DialogCallback(this));
    }

    public static void a(gy s, dw type, String billNo, int cents, long time) {
        s.a(type, billNo, cents, time);
    }

    /** Pays again with the record's channel type. */
    public static void b(final gy s) {
        bk.payTypes(s.a, (code, msg, types) -> {
            for (hu t : types == null ? new java.util.ArrayList<hu>() : (List<hu>) types) {
                if (!t.channels.isEmpty() && s.type.name().equals(t.channels.get(0).tag)) {
                    PayStepPage.open(s.host, t);
                    return;
                }
            }
        });
    }
}

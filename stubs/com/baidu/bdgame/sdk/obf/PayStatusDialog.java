// Stands in for the pay center's pay-status dialog (outside code, not rebuilt here): an unpaid
// order with Retry (code 3, the same order) and Change amount (code 1, back to the start).
package com.baidu.bdgame.sdk.obf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PayStatusDialog {
    public interface Listener {
        void onStatusChanged(int code, PayOrder order);
    }

    public static AlertDialog show(Context context, final PayOrder order, final Listener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(StringResolver.getString(context, "bdp_paycenter_pay_unpaid"))
                .setPositiveButton(StringResolver.getString(context, "bdp_paycenter_pay_retry"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onStatusChanged(3, order);
                    }
                })
                .setNegativeButton(StringResolver.getString(context, "bdp_paycenter_pay_change"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onStatusChanged(1, order);
                    }
                }).create();
        dialog.show();
        return dialog;
    }
}

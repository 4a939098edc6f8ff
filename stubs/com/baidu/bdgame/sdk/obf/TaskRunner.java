// Stands in for the pay center's confirm prompt (outside code, not rebuilt here): asks before a
// task runs; OK tells the listener to go on, Cancel to cancel.
package com.baidu.bdgame.sdk.obf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class TaskRunner {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private final AlertDialog dialog;

    public TaskRunner(Context context, String message, final Listener listener) {
        dialog = new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                }).create();
        dialog.show();
    }

    public void cancel() {
        dialog.dismiss();
    }
}

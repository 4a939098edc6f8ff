// Stands in for the game SDK's two-button dialog (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ew {
    public interface a {
        void a();

        void b();
    }

    public static AlertDialog show(Context context, String message, int yes, int no, final a callback) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.a();
                    }
                }).setNegativeButton(no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.b();
                    }
                }).show();
    }
}

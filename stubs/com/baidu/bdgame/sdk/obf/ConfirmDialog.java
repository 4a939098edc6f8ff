// Stands in for the game SDK's confirm dialog (outside code, not rebuilt here): a message and an OK
// button that hands its tap to the listener.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import unnamed.ConfirmClickListener;

public class ConfirmDialog extends Dialog {
    public interface Listener {
        void onConfirm();
    }

    private final Listener listener;

    public ConfirmDialog(Context context, String message, Listener listener) {
        super(context);
        this.listener = listener;
        setContentView(ResourceUtil.getLayoutId(context, "bdp_dialog_action"));
        ((TextView) findViewById(ResourceUtil.getId(context, "bdp_dialog_message"))).setText(message);
        findViewById(ResourceUtil.getId(context, "bdp_dialog_first")).setOnClickListener(new ConfirmClickListener(this));
        findViewById(ResourceUtil.getId(context, "bdp_dialog_second")).setVisibility(View.GONE);
    }

    public static Listener getListener(ConfirmDialog d) {
        return d.listener;
    }
}

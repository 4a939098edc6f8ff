// Stands in for the game SDK's one-button dialog (outside code, not rebuilt here): a message and a
// button that hands its tap to the listener.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import unnamed.ActionClickListener;

public class SingleActionDialog extends Dialog {
    public interface Listener {
        void onAction();
    }

    private final Listener listener;

    public SingleActionDialog(Context context, String message, Listener listener) {
        super(context);
        this.listener = listener;
        setContentView(ResourceUtil.getLayoutId(context, "bdp_dialog_action"));
        ((TextView) findViewById(ResourceUtil.getId(context, "bdp_dialog_message"))).setText(message);
        findViewById(ResourceUtil.getId(context, "bdp_dialog_first")).setOnClickListener(new ActionClickListener(this));
        findViewById(ResourceUtil.getId(context, "bdp_dialog_second")).setVisibility(View.GONE);
    }

    public static Listener getListener(SingleActionDialog d) {
        return d.listener;
    }
}

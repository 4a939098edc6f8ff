// Stands in for the game SDK's two-button dialog (outside code, not rebuilt here): a message and
// two buttons that hand their tap to the listener.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import unnamed.FirstActionClickListener;
import unnamed.SecondActionClickListener;

public class ActionDialog extends Dialog {
    public interface Listener {
        void onFirstAction();

        void onSecondAction();
    }

    private final Listener listener;

    public ActionDialog(Context context, String message, String first, String second, Listener listener) {
        super(context);
        this.listener = listener;
        setContentView(ResourceUtil.getLayoutId(context, "bdp_dialog_action"));
        ((TextView) findViewById(ResourceUtil.getId(context, "bdp_dialog_message"))).setText(message);
        Button button = (Button) findViewById(ResourceUtil.getId(context, "bdp_dialog_first"));
        button.setText(first);
        button.setOnClickListener(new FirstActionClickListener(this));
        button = (Button) findViewById(ResourceUtil.getId(context, "bdp_dialog_second"));
        button.setText(second);
        button.setOnClickListener(new SecondActionClickListener(this));
    }

    public static Listener getListener(ActionDialog d) {
        return d.listener;
    }
}

// Stands in for the game SDK's notice dialog (outside code, not rebuilt here; DialogView is the
// same dialog under another name): a pay channel's hint, with its action (go on to the channel's
// pay page) and close.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;
import com.telvavio.plus.R;

public class FbDialogView {
    final ViewController from;
    final hu type;
    final ViewParams channel;
    final Dialog dialog;
    final Button action;
    final Button close;

    FbDialogView(ViewController from, hu type, ViewParams channel) {
        this.from = from;
        this.type = type;
        this.channel = channel;
        dialog = new Dialog(from.getActivity());
        dialog.setTitle(type.getName());
        LinearLayout box = new LinearLayout(from.getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(from.getActivity());
        text.setId(R.id.bdp_paycenter_notice_text);
        text.setText(channel.hint);
        box.addView(text);
        action = new Button(from.getActivity());
        action.setId(R.id.bdp_paycenter_notice_action);
        action.setText(R.string.bdp_paycenter_pay);
        box.addView(action);
        close = new Button(from.getActivity());
        close.setId(R.id.bdp_paycenter_notice_close);
        close.setText(R.string.bdp_paycenter_close);
        box.addView(close);
        dialog.setContentView(box);
        dialog.show();
    }

    public static void hideDialog(FbDialogView v) {
        v.dialog.dismiss();
    }

    public static void onClose(FbDialogView v) {
        v.dialog.dismiss();
    }

    /** Action 0 goes on to the channel's pay page. */
    public static void handleAction(FbDialogView v, int code, int mode, String title, String data) {
        if (code == 0) {
            v.from.showNextFromController(new PayStepPage(v.from.getViewControllerManager(), v.type, v.channel), null);
        }
    }
}

// Stands in for the game SDK's pay-page base (outside code, not rebuilt here): a page that shows
// its own loading dialog while the pay server answers (hidden by itself after 30 s) and, when the
// player backs out of the loading, asks whether to leave the pay center unpaid.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;
import com.telvavio.plus.R;

import unnamed.DelayedStatusHideTask;
import unnamed.DialogDismissClickListener;
import unnamed.DialogDismissTask;
import unnamed.DialogExitClickListener;
import unnamed.DialogShowRetryTask;
import unnamed.DialogShowTask;
import unnamed.StatusHideTask;

public abstract class StatusDialogView extends ViewController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog loading;
    private Dialog exit;
    private Runnable timeout;

    public StatusDialogView(ViewControllerManager manager) {
        super(manager);
    }

    /** The first loading builds the dialog; later ones show it again. */
    @Override
    public void loadStatusShow(String text) {
        boolean again = loading != null;
        if (!again) {
            loading = new ProgressDialog(getActivity());
            loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    getExitDialog(StatusDialogView.this).show();
                }
            });
        }
        loading.setMessage(text);
        handler.post(again ? new DialogShowRetryTask(this) : new DialogShowTask(this));
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout = new DelayedStatusHideTask(this), 30000);
    }

    @Override
    public void loadStatusHide() {
        handler.removeCallbacks(timeout);
        handler.post(new DialogDismissTask(this));
    }

    /** Leaving the pay center takes the loading with it. */
    @Override
    public void finishActivityFromController() {
        handler.post(new StatusHideTask(this));
        super.finishActivityFromController();
    }

    public static Dialog getLoadingDialog(StatusDialogView v) {
        return v.loading;
    }

    public static Dialog getExitDialog(StatusDialogView v) {
        if (v.exit == null) {
            v.exit = new Dialog(v.getActivity());
            LinearLayout box = new LinearLayout(v.getActivity());
            box.setOrientation(LinearLayout.VERTICAL);
            TextView ask = new TextView(v.getActivity());
            ask.setText(R.string.bdp_paycenter_exit_ask);
            box.addView(ask);
            Button leave = new Button(v.getActivity());
            leave.setId(R.id.bdp_paycenter_exit_leave);
            leave.setText(R.string.bdp_paycenter_loading_exit);
            leave.setOnClickListener(new DialogExitClickListener(v));
            box.addView(leave);
            Button stay = new Button(v.getActivity());
            stay.setId(R.id.bdp_paycenter_exit_stay);
            stay.setText(R.string.bdp_paycenter_exit_stay);
            stay.setOnClickListener(new DialogDismissClickListener(v));
            box.addView(stay);
            v.exit.setContentView(box);
        }
        return v.exit;
    }
}

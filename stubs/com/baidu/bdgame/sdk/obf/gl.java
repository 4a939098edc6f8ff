// Stands in for the pay center's SMS-code dialog (outside code, not rebuilt here): a tap on its
// get-code button counts 60 s down on the button, which is enabled again at 0; dismissing the
// dialog stops the countdown. Sending the code is the pay step's (send, run with each tap).
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import unnamed.DialogClickableTask;
import unnamed.SmsCodeDialogDismissListener;
import unnamed.VerifyCodeTimerTask;

public class gl extends Dialog {
    public Context a;
    private VerifyCodeTimerTask timer;
    private int elapsed;
    public Runnable send;

    public gl(Context context) {
        super(context);
        a = context;
        setContentView(ResourceUtil.getLayoutId(context, "bdp_paycenter_dialog_sms"));
        b(this).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // One tap starts one countdown: the button takes no second tap until this one is handled.
                v.setClickable(false);
                v.post(new DialogClickableTask(gl.this, v));
                timer = new VerifyCodeTimerTask(gl.this);
                timer.a();
                send.run();
            }
        });
        setOnDismissListener(new SmsCodeDialogDismissListener(this));
    }

    public static Button b(gl d) {
        return (Button) d.findViewById(ResourceUtil.getId(d.a, "bdp_paycenter_sms_get"));
    }

    public static void a(gl d, int elapsed) {
        d.elapsed = elapsed;
    }

    public static void a(gl d, VerifyCodeTimerTask timer) {
        d.timer = timer;
    }

    /** On dismiss: a running countdown stops and the button is reset. */
    public static void a(gl d) {
        if (d.timer != null) {
            d.timer.b();
        }
    }
}

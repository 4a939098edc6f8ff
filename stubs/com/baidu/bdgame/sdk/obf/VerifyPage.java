// Stands in for the game SDK's one-key account upgrade page (outside code, not rebuilt here). Step
// 1 sends one SMS from this phone and polls the passport until it has it (the project's
// SmsSendTask and UpgradePollingHandler): then step 2, else the failure dialog. Step 2 signs in as
// the phone's account (the project's VerifyUpgradeCallback); step 3 says so and its OK finishes the login.
// The switch button offers the other of steps 1 and 2; the tip, shown while the show flag is set,
// tells how to send the SMS by hand.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.ActionCallback;
import unnamed.FirstActionCallback;
import unnamed.VerifyUpgradeCallback;
import unnamed.SecondActionCallback;
import unnamed.ShowFlagTrueCallback;
import unnamed.SmsSendTask;

public class VerifyPage extends ViewController implements View.OnClickListener {
    /** Upgrade statuses: the poll is over; the passport has the SMS. */
    private static final int STATUS_ENDED = 0;
    private static final int STATUS_UPGRADED = 1;

    private View view;
    private Dialog dialog;
    private String code;
    private int step = 1;
    private boolean showFlag;
    private boolean passed;

    public VerifyPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_verify"), null);
        find("bdp_verify_action").setOnClickListener(this);
        find("bdp_verify_switch").setOnClickListener(this);
        a();
        return view;
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    private String text(String name) {
        return StringResolver.getString(getContext(), name);
    }

    private void show(Dialog d) {
        dialog = d;
        d.show();
    }

    @Override
    public void onClick(View v) {
        if (v != find("bdp_verify_action")) {
            show(new ActionDialog(getContext(), text("bdp_verify_ask_step_" + (3 - step)), text("bdp_verify_close"),
                    text("bdp_verify_go"), step == 1 ? new SecondActionCallback(this) : new FirstActionCallback(this)));
        } else if (step == 1) {
            passed = false;
            loadStatusShow(text("bdp_dialog_loading_upgrade"));
            VerifyCodeRequester.request(getActivity(), new SmsSendTask(this, getActivity(), STATUS_ENDED));
        } else {
            loadStatusShow(text("bdp_dialog_loading_verify"));
            VerifyCodeRequester.verifyUpgrade(getContext(), code, new VerifyUpgradeCallback(this));
        }
    }

    /** Shows the current step, closing the page's dialog; past step 3 the login finishes. */
    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (step > 3) {
            setFinishActivityCallbackResult(0, null, null);
            return;
        }
        ((TextView) find("bdp_verify_text")).setText(text("bdp_verify_step_" + step));
        TextView tip = (TextView) find("bdp_verify_tip");
        tip.setText(getContext().getString(ResourceUtil.getStringId(getContext(), "bdp_verify_tip"), code, PassportManager.SMS_NUMBER));
        tip.setVisibility(showFlag ? View.VISIBLE : View.GONE);
        if (step == 3) {
            show(new SingleActionDialog(getContext(), text("bdp_verify_step_3"), new ActionCallback(this)));
        }
    }

    public static VerifyPage getHost(VerifyPage p) {
        return p;
    }

    public static VerifyPage getLoader(VerifyPage p) {
        return p;
    }

    public static String getCode(VerifyPage p) {
        return p.code;
    }

    public static void setCode(VerifyPage p, String code) {
        p.code = code;
    }

    public static void setShowFlag(VerifyPage p, boolean show) {
        p.showFlag = show;
        p.a();
    }

    public static void setStep(VerifyPage p, int step) {
        p.step = step;
        p.a();
    }

    public static void goNext(VerifyPage p) {
        setStep(p, p.step + 1);
    }

    /** The server names the step to go on from, with its message. */
    public static void applyCode(VerifyPage p, int code, String msg) {
        setStep(p, code);
        p.show(new ConfirmDialog(p.getContext(), msg, new ShowFlagTrueCallback(p)));
    }

    /** Upgraded goes to step 2; the end of the poll without it shows the failure dialog. */
    public static void applyStatus(VerifyPage p, int status) {
        if (status == STATUS_UPGRADED) {
            p.passed = true;
            setStep(p, 2);
        } else if (status == STATUS_ENDED) {
            p.loadStatusHide();
            if (!p.passed) {
                p.show(new ActionDialog(p.getContext(), p.text("bdp_verify_fail"), p.text("bdp_verify_close"),
                        p.text("bdp_verify_retry"), new FirstActionCallback(p)));
            }
        }
    }
}

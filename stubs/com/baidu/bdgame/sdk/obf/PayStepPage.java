// Stands in for the pay center's step page (outside code, not rebuilt here): the picked pay type's
// step (gu) runs on it with the type's first channel; it shows the money, the fields and buttons
// the step asks for, and, once the step has placed the order, the pay result (hf).
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

public class PayStepPage extends StatusDialogView {
    /** The balance and records page, opened from the channel page's balance row. */
    static final String BALANCE = "Balance";
    final String tag;
    final ViewParams channel;
    gu step;
    TextView money;
    TextView link;
    EditText first;
    EditText second;
    View code;
    View submit;
    View form;
    View result;
    LinearLayout panel;
    hf poll;
    final List<l> discards = new ArrayList<l>();

    PayStepPage(ViewControllerManager manager, hu type, ViewParams ch) {
        super(manager);
        channel = ch;
        tag = type == null ? BALANCE : channel.tag;
    }

    /**
     * Opens the step page of a pay type (null: the balance page), or its channel panel when it has
     * several; false for other channels.
     */
    public static boolean open(ViewController from, ChannelItem type) {
        if (type != null && !(type instanceof hu)) {
            return false;
        }
        hu t = (hu) type;
        if (t != null && t.channels.size() > 1) {
            from.showNextFromController(new ChannelPanel(from.getViewControllerManager(), t), null);
        } else {
            open(from, t, t == null ? null : t.channels.get(0));
        }
        return true;
    }

    /** A channel's hint is shown first, in a notice that goes on to its page. */
    static void open(ViewController from, hu type, ViewParams ch) {
        if (ch != null && ch.hint != null && ch.hint.length() > 0) {
            new DialogView(from, type, ch);
        } else {
            from.showNextFromController(new PayStepPage(from.getViewControllerManager(), type, ch), null);
        }
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View root = LayoutInflater.from(activity).inflate(R.layout.bdp_paycenter_view_step, null);
        money = (TextView) root.findViewById(R.id.bdp_paycenter_step_money);
        link = (TextView) root.findViewById(R.id.bdp_paycenter_step_link);
        first = (EditText) root.findViewById(R.id.bdp_paycenter_step_first);
        second = (EditText) root.findViewById(R.id.bdp_paycenter_step_second);
        code = root.findViewById(R.id.bdp_paycenter_step_code);
        submit = root.findViewById(R.id.bdp_paycenter_step_submit);
        form = root.findViewById(R.id.bdp_paycenter_step_form);
        result = root.findViewById(R.id.bdp_paycenter_result);
        panel = (LinearLayout) root.findViewById(R.id.bdp_paycenter_step_panel);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step.submit(first.getText().toString(), second.getText().toString());
            }
        });
        code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step.code();
            }
        });
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step.link();
            }
        });
        Bitmap icon = gb.icons(activity).load(tag);
        if (icon != null) {
            money.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(activity.getResources(), icon), null, null, null);
        }
        new kl(root);
        step = gu.create(tag);
        step.start(this, channel);
        if (channel != null && channel.extra instanceof RechargeCardParams) {
            new AmountEditorView(this, panel);
        }
        return root;
    }

    /** Shows the fields with these hints (0: hidden). */
    void fields(int firstHint, int secondHint) {
        first.setVisibility(firstHint == 0 ? View.GONE : View.VISIBLE);
        second.setVisibility(secondHint == 0 ? View.GONE : View.VISIBLE);
        if (firstHint != 0) {
            first.setHint(firstHint);
        }
        if (secondHint != 0) {
            second.setHint(secondHint);
        }
    }

    /** The step knows the money: the page offers to pay it. */
    void showMoney() {
        money.setText(getContext().getString(R.string.bdp_paycenter_step_money, (step.c.a() ? step.c.d() : step.c.pay) / 100f));
        submit.setVisibility(View.VISIBLE);
    }

    void showLink(String text) {
        link.setText(text);
        link.setVisibility(View.VISIBLE);
    }

    /** Hides the loading state once the server has answered. */
    public void H() {
        loadStatusHide();
    }

    /** The pay password was refused: it is typed again. */
    public void l() {
        first.setText("");
    }

    /** The step cannot go on: back to the channels. */
    public void m() {
        showPrevious(null);
    }

    /** The find-password address is known: its link shows. */
    public void n() {
        showLink(getContext().getString(R.string.bdp_account_login_find_pass));
    }

    public void appendDiscardCallback(l callback) {
        discards.add(callback);
    }

    /** Leaves the pay center: pending answers are dropped, the game hears unpaid. */
    public void finishActivity() {
        for (l callback : discards) {
            callback.discard();
        }
        if (poll != null) {
            poll.poll.stopPolling();
        }
        finishActivityFromController();
    }

    /** The step's end: a placed order goes on to its result, a code is asked for, else the message. */
    void onStepResult(int code, String msg) {
        if (code == 0) {
            form.setVisibility(View.GONE);
            panel.setVisibility(View.GONE);
            poll = new hf(this, result, channel);
        } else if (code == bk.SMS_NEEDED) {
            step = new hh();
            step.start(this, channel);
            ToastUtil.show(getContext(), msg);
        } else {
            ToastUtil.show(getContext(), msg);
        }
    }
}

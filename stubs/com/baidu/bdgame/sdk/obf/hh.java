// Stands in for the pay center's texted-code step (outside code, not rebuilt here): a card pay
// that needs the code texted to the card's phone; a right code pays the order (gq).
package com.baidu.bdgame.sdk.obf;

import com.telvavio.plus.R;

import android.view.View;

import unnamed.DataErrorListener;
import unnamed.DataLoadedListener;
import unnamed.VerifyCodeResultListener;
import unnamed.VerifyResultListener;

public class hh extends gu implements em {
    dw type;
    eo getCode;
    er typedCode;
    /** The SMS-code dialog: its get-code button texts the code, counting down to the next. */
    gl sms;

    @Override
    void start() {
        type = dw.valueOf(channel.tag);
        getCode = new DataLoadedListener(this);
        typedCode = new DataErrorListener(this);
        host.fields(R.string.bdp_paycenter_hint_code, 0);
        host.first.setText("");
        host.code.setVisibility(View.VISIBLE);
        sms = new gl(host.getContext());
        sms.send = new Runnable() {
            public void run() {
                getCode.a(type);
            }
        };
        sms.show();
    }

    /** The page's get-code button opens the SMS-code dialog again. */
    @Override
    void code() {
        sms.show();
    }

    @Override
    void submit(String first, String second) {
        typedCode.a(type, first);
    }

    /** Texts a code for the pay. */
    public static void a(hh s, dw type) {
        bk.sendCode(s.host.getContext(), new VerifyResultListener(s, type));
    }

    public static void a(hh s, dw type, String code) {
        bk.verifyCode(s.host.getContext(), code, new VerifyCodeResultListener(s));
    }

    /** The step's own code view. */
    public static hh a(hh s) {
        return s;
    }

    public static PayStepPage b(hh s) {
        return s.host;
    }

    public static em c(hh s) {
        return s;
    }

    /** A wrong code is typed again. */
    public void a() {
        host.first.setText("");
    }

    public void a(dw type) {
        ToastUtil.showToast(host.getContext(), "bdp_paycenter_tips_code_sent");
    }

    public void b(dw type) {
        ToastUtil.showNetworkError(host.getContext());
    }

    /** The code's answer: a right code goes on to pay the order. */
    @Override
    public void a(int code, String msg) {
        if (code == 0) {
            host.step = new gq();
            host.step.start(host, channel);
        } else {
            host.onStepResult(code, msg);
        }
    }
}

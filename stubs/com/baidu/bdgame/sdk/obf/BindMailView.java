// Stands in for the game SDK's bound-mail check page (outside code, not rebuilt here): sends a
// code to the mailbox bound to the signed-in account and checks the code typed, with the project's
// listeners.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.BindMailSendCodeClickListener;
import unnamed.BindMailClearFocusListener;
import unnamed.BindMailClearTextWatcher;
import unnamed.BindMailClearClickListener;
import unnamed.BindMailCloseClickListener;
import unnamed.MailSendCodeCallback;
import unnamed.MailVerifyClickListener;
import unnamed.WebLinkClickListener;

public class BindMailView extends ViewController {
    private View view;
    private String mail;
    private String verifyCode;

    public BindMailView(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_bind_mail"), null);
        getSendButton(this).setOnClickListener(new BindMailSendCodeClickListener(this));
        getInputView(this).setOnFocusChangeListener(new BindMailClearFocusListener(this));
        getInputView(this).addTextChangedListener(new BindMailClearTextWatcher(this));
        getClearButton(this).setOnClickListener(new BindMailClearClickListener(this));
        find("bdp_mail_close").setOnClickListener(new BindMailCloseClickListener(this));
        find("bdp_mail_verify").setOnClickListener(new MailVerifyClickListener(this));
        find("bdp_mail_login").setOnClickListener(new WebLinkClickListener(this));
        return view;
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    public static EditText getInputView(BindMailView v) {
        return (EditText) v.find("bdp_mail_code");
    }

    public static View getClearButton(BindMailView v) {
        return v.find("bdp_mail_code_clear");
    }

    public static TextView getSendButton(BindMailView v) {
        return (TextView) v.find("bdp_mail_send");
    }

    public static View getHintLayout(BindMailView v) {
        return v.find("bdp_mail_hint");
    }

    public static TextView getMaskedView(BindMailView v) {
        return (TextView) v.find("bdp_mail_masked");
    }

    public static View getResendLayout(BindMailView v) {
        return v.find("bdp_mail_resend_row");
    }

    public static View getInputLayout(BindMailView v) {
        return v.find("bdp_mail_intro");
    }

    public static String getMail(BindMailView v) {
        return v.mail;
    }

    public static String getMailSource(BindMailView v) {
        return getMail(v);
    }

    public static void setMail(BindMailView v, String mail) {
        v.mail = mail;
    }

    /** The address with its name cut to the first two letters. */
    public static String maskMail(BindMailView v, String mail) {
        int at = mail == null ? -1 : mail.indexOf('@');
        return at < 0 ? mail : mail.substring(0, Math.min(2, at)) + "***" + mail.substring(at);
    }

    public static EditText getInputField(BindMailView v) {
        return getInputView(v);
    }

    public static String getVerifyCode(BindMailView v) {
        return v.verifyCode;
    }

    public static void setVerifyCode(BindMailView v, String code) {
        v.verifyCode = code;
    }

    /** Sends a code to the bound mailbox; the send button waits for the answer. */
    public static void performAction(BindMailView v) {
        getSendButton(v).setEnabled(false);
        VerifyCodeRequester.requestBoundMailCode(v.getContext(), new MailSendCodeCallback(v));
    }

    /** The check button works once a code is typed. */
    public static void refreshState(BindMailView v) {
        v.find("bdp_mail_verify").setEnabled(getInputView(v).length() > 0);
    }

    /** 0 tells the player and closes the page; else the reason is shown. */
    public static void onVerifyResult(BindMailView v, int code, String msg) {
        v.loadStatusHide();
        if (code == 0) {
            ToastUtil.show(v.getContext(), ResourceUtil.getStringId(v.getContext(), "bdp_account_bind_mail_verified"));
            v.finishActivityFromController();
        } else {
            ToastUtil.show(v.getContext(), msg);
        }
    }
}

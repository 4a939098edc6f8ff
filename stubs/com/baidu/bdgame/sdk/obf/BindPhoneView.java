// Stands in for the game SDK's bound-phone check page (outside code, not rebuilt here): sends a
// code to the phone bound to the signed-in account (or to the one whose sign-in is held back) and
// checks the code typed, with the project's listeners.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.BindPhoneSendCodeClickListener;
import unnamed.BindPhoneClearFocusListener;
import unnamed.BindPhoneClearTextWatcher;
import unnamed.ClearPhoneInputClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.PhoneSendCodeCallback;
import unnamed.PhoneVerifyClickListener;

public class BindPhoneView extends ViewController {
    private View view;
    private String phone;
    private String verifyCode;
    /** The held-back sign-in the page verifies, or null for the signed-in user. */
    private VerifyInfo held;

    public BindPhoneView(ViewControllerManager manager) {
        super(manager);
    }

    public BindPhoneView(ViewControllerManager manager, VerifyInfo held) {
        super(manager);
        this.held = held;
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_bind_phone"), null);
        getSendButton(this).setOnClickListener(new BindPhoneSendCodeClickListener(this));
        getInputView(this).setOnFocusChangeListener(new BindPhoneClearFocusListener(this));
        getInputView(this).addTextChangedListener(new BindPhoneClearTextWatcher(this));
        getClearButton(this).setOnClickListener(new ClearPhoneInputClickListener(this));
        find("bdp_phone_close").setOnClickListener(new FinishActivityClickListener(this));
        find("bdp_phone_verify").setOnClickListener(new PhoneVerifyClickListener(this));
        return view;
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    public static EditText getInputView(BindPhoneView v) {
        return (EditText) v.find("bdp_phone_code");
    }

    public static View getClearButton(BindPhoneView v) {
        return v.find("bdp_phone_code_clear");
    }

    public static TextView getSendButton(BindPhoneView v) {
        return (TextView) v.find("bdp_phone_send");
    }

    public static View getHintLayout(BindPhoneView v) {
        return v.find("bdp_phone_hint");
    }

    public static TextView getMaskedView(BindPhoneView v) {
        return (TextView) v.find("bdp_phone_masked");
    }

    public static View getResendLayout(BindPhoneView v) {
        return v.find("bdp_phone_resend_row");
    }

    public static View getInputLayout(BindPhoneView v) {
        return v.find("bdp_phone_intro");
    }

    public static void setPhone(BindPhoneView v, String phone) {
        v.phone = phone;
    }

    /** The phone with its middle four digits hidden. */
    public static String getMaskedPhone(BindPhoneView v) {
        return v.phone == null || v.phone.length() < 11 ? v.phone : v.phone.substring(0, 3) + "****" + v.phone.substring(7);
    }

    public static String getVerifyCode(BindPhoneView v) {
        return v.verifyCode;
    }

    public static void setVerifyCode(BindPhoneView v, String code) {
        v.verifyCode = code;
    }

    /** Sends a code to the bound phone; the send button waits for the answer. */
    public static void onSubmit(BindPhoneView v) {
        getSendButton(v).setEnabled(false);
        VerifyCodeRequester.requestBoundPhoneCode(v.getContext(), new PhoneSendCodeCallback(v));
    }

    /** The check button works once a code is typed. */
    public static void refreshState(BindPhoneView v) {
        v.find("bdp_phone_verify").setEnabled(getInputView(v).length() > 0);
    }

    /**
     * 0 tells the player and closes the page (a held-back sign-in ends the login screen signed
     * in); else the reason is shown.
     */
    public static void onVerifyResult(BindPhoneView v, int code, String msg) {
        v.loadStatusHide();
        if (code == 0) {
            ToastUtil.show(v.getContext(), ResourceUtil.getStringId(v.getContext(), "bdp_account_bind_phone_verified"));
            if (v.held != null) {
                v.setFinishActivityCallbackResult(0, StringResolver.getString(v.getContext(), "bdp_passport_login"), null);
                return;
            }
            v.finishActivityFromController();
        } else {
            ToastUtil.show(v.getContext(), msg);
        }
    }
}

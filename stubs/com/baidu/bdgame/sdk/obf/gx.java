// Stands in for the game SDK's bind-a-phone page (outside code, not rebuilt here): the player types
// a phone number, gets a code texted there and binds the phone to the account with it; fields,
// buttons and the project's listeners. Mode 0 binds to the signed-in account; modes 1 and 2 to the
// account named in the page's bundle ("account"), mode 2 with its password ("password").
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.BindPhoneClickListener;
import unnamed.ClearButtonFocusListener;
import unnamed.ClearButtonTextWatcher;
import unnamed.ClearSecondFieldClickListener;
import unnamed.ClearTextClickListener;
import unnamed.FinishClickListener;
import unnamed.GetVerifyCodeClickListener;
import unnamed.HideSoftInputEditorListener;
import unnamed.PhoneFocusListener;
import unnamed.PhoneTextWatcher;
import unnamed.PreviousStepClickListener;

public class gx extends ViewController {
    private View view;
    private Bundle args;
    private bd timer;

    public gx(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        args = bundle == null ? new Bundle() : bundle;
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_phone_bind"), null);
        HideSoftInputEditorListener done = new HideSoftInputEditorListener(this);
        a(this).addTextChangedListener(new PhoneTextWatcher(this));
        a(this).setOnFocusChangeListener(new PhoneFocusListener(this));
        a(this).setOnEditorActionListener(done);
        b(this).setOnClickListener(new ClearTextClickListener(this));
        j(this).addTextChangedListener(new ClearButtonTextWatcher(this));
        j(this).setOnFocusChangeListener(new ClearButtonFocusListener(this));
        j(this).setOnEditorActionListener(done);
        k(this).setOnClickListener(new ClearSecondFieldClickListener(this));
        f(this).setOnClickListener(new GetVerifyCodeClickListener(this));
        find("bdp_phone_bind_submit").setOnClickListener(new BindPhoneClickListener(this));
        find("bdp_phone_bind_previous").setOnClickListener(new PreviousStepClickListener(this));
        find("bdp_phone_bind_finish").setOnClickListener(new FinishClickListener(this));
        return view;
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    public static EditText a(gx p) {
        return (EditText) p.find("bdp_phone_bind_number");
    }

    public static View b(gx p) {
        return p.find("bdp_phone_bind_number_clear");
    }

    public static EditText j(gx p) {
        return (EditText) p.find("bdp_phone_bind_code");
    }

    public static View k(gx p) {
        return p.find("bdp_phone_bind_code_clear");
    }

    public static View e(gx p) {
        return p.find("bdp_phone_bind_hint");
    }

    public static Button f(gx p) {
        return (Button) p.find("bdp_phone_bind_get");
    }

    /** Bind works once a well-formed phone number and a code are typed. */
    public static void c(gx p) {
        p.find("bdp_phone_bind_submit").setEnabled(UrlProvider.isPhone(a(p).getText().toString()) && j(p).length() > 0);
    }

    public static bd d(gx p) {
        return p.timer;
    }

    public static void a(gx p, bd timer) {
        p.timer = timer;
    }

    public static int g(gx p) {
        return p.args.getInt("mode");
    }

    public static String h(gx p) {
        return p.args.getString("account");
    }

    public static String i(gx p) {
        return p.args.getString("account");
    }

    public static String l(gx p) {
        return p.args.getString("password");
    }

    /** 0 tells the player and goes back (or closes the page); else the reason is shown. */
    public static void a(gx p, int code, String msg, String phone) {
        p.loadStatusHide();
        if (code != 0) {
            ToastUtil.show(p.getContext(), msg);
            return;
        }
        ToastUtil.show(p.getContext(), ResourceUtil.getStringId(p.getContext(), "bdp_account_bind_phone_success"));
        if (!p.showPrevious(null)) {
            p.finishActivityFromController();
        }
    }
}

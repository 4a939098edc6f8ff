// Stands in for the game SDK's account bind page (outside code, not rebuilt here): a guest (or a
// signed-in account, or one whose sign-in is held back) binds a mail or phone with a password and
// the code sent there; fields, buttons and the project's listeners.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.controller.ViewController;

import unnamed.AccountClearClickListener;
import unnamed.AccountFocusListener;
import unnamed.AccountTextWatcher;
import unnamed.BindAccountHideKeyboardListener;
import unnamed.BindAccountVerifyCodeClickListener;
import unnamed.ControllerFinishListener;
import unnamed.HelpMailClickListener;
import unnamed.PasswordClearClickListener;
import unnamed.PasswordFocusListener;
import unnamed.PasswordTextWatcher;
import unnamed.PasswordVisibilityToggleListener;
import unnamed.SubmitBindClickListener;
import unnamed.VerifyCodeClearClickListener;
import unnamed.VerifyCodeFocusListener;
import unnamed.VerifyCodeTextWatcher;
import unnamed.VerifyCountdownTask;

public class BindController extends ViewController {
    private View view;
    private boolean passwordVisible;
    private CountdownTask<BindController> countdown;
    private String email;
    /** The held-back sign-in the page binds for, or null for the signed-in user. */
    private VerifyInfo held;

    public BindController(ViewControllerManager manager) {
        super(manager);
    }

    public BindController(ViewControllerManager manager, VerifyInfo held) {
        super(manager);
        this.held = held;
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_bind"), null);
        BindAccountHideKeyboardListener done = new BindAccountHideKeyboardListener(this);
        getAccountInput(this).addTextChangedListener(new AccountTextWatcher(this));
        getAccountInput(this).setOnFocusChangeListener(new AccountFocusListener(this));
        getAccountInput(this).setOnEditorActionListener(done);
        getAccountClear(this).setOnClickListener(new AccountClearClickListener(this));
        getPasswordInput(this).addTextChangedListener(new PasswordTextWatcher(this));
        getPasswordInput(this).setOnFocusChangeListener(new PasswordFocusListener(this));
        getPasswordInput(this).setOnEditorActionListener(done);
        getPasswordClear(this).setOnClickListener(new PasswordClearClickListener(this));
        getPasswordToggle(this).setOnClickListener(new PasswordVisibilityToggleListener(this));
        getVerifyCodeInput(this).addTextChangedListener(new VerifyCodeTextWatcher(this));
        getVerifyCodeInput(this).setOnFocusChangeListener(new VerifyCodeFocusListener(this));
        getVerifyCodeInput(this).setOnEditorActionListener(done);
        getVerifyCodeClear(this).setOnClickListener(new VerifyCodeClearClickListener(this));
        getVerifyButton(this).setOnClickListener(new BindAccountVerifyCodeClickListener(this));
        find("bdp_bind_submit").setOnClickListener(new SubmitBindClickListener(this));
        find("bdp_bind_login_mail").setOnClickListener(new HelpMailClickListener(this));
        getViewControllerManager().setFinishListener(new ControllerFinishListener(this));
        return view;
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    public static EditText getAccountInput(BindController c) {
        return (EditText) c.find("bdp_bind_account");
    }

    public static EditText getPasswordInput(BindController c) {
        return (EditText) c.find("bdp_bind_password");
    }

    public static EditText getVerifyCodeInput(BindController c) {
        return (EditText) c.find("bdp_bind_code");
    }

    public static View getAccountClear(BindController c) {
        return c.find("bdp_bind_account_clear");
    }

    public static View getPasswordClear(BindController c) {
        return c.find("bdp_bind_password_clear");
    }

    public static View getVerifyCodeClear(BindController c) {
        return c.find("bdp_bind_code_clear");
    }

    public static ImageView getPasswordToggle(BindController c) {
        return (ImageView) c.find("bdp_bind_password_toggle");
    }

    public static TextView getVerifyButton(BindController c) {
        return (TextView) c.find("bdp_bind_get_code");
    }

    public static View getVerifyProgress(BindController c) {
        return c.find("bdp_bind_progress");
    }

    public static CountdownTask<BindController> getCountdown(BindController c) {
        return c.countdown;
    }

    public static boolean isPasswordVisible(BindController c) {
        return c.passwordVisible;
    }

    public static void setPasswordVisible(BindController c, boolean visible) {
        c.passwordVisible = visible;
    }

    /** The user the page binds for: the held-back account, else the signed-in user. */
    public static BDPlatformUser getUserInfo(BindController c) {
        return c.held == null ? UserSessionManager.getInstance().getUser(c.getContext())
                : new BDPlatformUser(PassportManager.uidOf(c.held.account), BDPlatformUser.UserType.Baidu, false, c.held.account, null);
    }

    /** Bound, a held-back account ends the login screen signed in. */
    @Override
    public void finishActivityFromController() {
        if (held == null) {
            super.finishActivityFromController();
        } else {
            setFinishActivityCallbackResult(0, StringResolver.getString(getContext(), "bdp_passport_login"), null);
        }
    }

    public static String getEmail(BindController c) {
        return c.email;
    }

    /** Submit works once account, a password of 6 or more and the code are typed. */
    public static void updateSubmitState(BindController c) {
        c.find("bdp_bind_submit").setEnabled(getAccountInput(c).length() > 0 && getPasswordInput(c).length() >= 6
                && getVerifyCodeInput(c).length() > 0);
    }

    /** 0 starts the 60 s countdown on the get button; else the button is back and the reason shown. */
    public static void handleVerifyResult(BindController c, int code, String msg, boolean isEmail, String account) {
        if (code == 0) {
            c.countdown = new VerifyCountdownTask(c);
            c.countdown.start();
            if (isEmail) {
                c.email = account;
            }
        } else {
            getVerifyButton(c).setEnabled(true);
            getVerifyButton(c).setText(ResourceUtil.getStringId(c.getContext(), "bdp_account_visitor_bind_verifycode_get"));
            ToastUtil.show(c.getContext(), msg);
        }
    }

    public static void handleSubmitResult(BindController c, int code, String msg, Object data) {
        handleSubmitError(c, code, msg);
    }

    /** 0 tells the player and finishes the page; else the reason is shown. */
    public static void handleSubmitError(BindController c, int code, String msg) {
        c.loadStatusHide();
        if (code == 0) {
            if (c.countdown != null && c.countdown.isRunning()) {
                c.countdown.cancel();
            }
            ToastUtil.show(c.getContext(), ResourceUtil.getStringId(c.getContext(), "bdp_account_bind_success"));
            c.getViewControllerManager().finish();
        } else {
            ToastUtil.show(c.getContext(), msg);
        }
    }
}

// Stands in for the game SDK's register page (outside code, not rebuilt here): user name,
// password and captcha fields with the project's listeners; a registered account is signed in.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.BackClickListener;
import unnamed.CaptchaCallback;
import unnamed.LoginCallback;
import unnamed.PageCaptchaClearClickListener;
import unnamed.PageCaptchaFieldFocusListener;
import unnamed.PageCaptchaFieldWatcher;
import unnamed.PageCloseClickListener;
import unnamed.PagePasswordFieldWatcher;
import unnamed.PagePasswordToggleListener;
import unnamed.PageSubmitClickListener;
import unnamed.PageUserClearClickListener;
import unnamed.PageUserFieldFocusListener;
import unnamed.PageUserFieldWatcher;
import unnamed.RegisterClickListener;

public class RegisterPage extends ViewController {
    private View view;
    private boolean passwordShown;
    private String captchaKey;

    public RegisterPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_register"), null);
        getUsernameInput(this).addTextChangedListener(new PageUserFieldWatcher(this));
        getUsernameInput(this).setOnFocusChangeListener(new PageUserFieldFocusListener(this));
        getUsernameClear(this).setOnClickListener(new PageUserClearClickListener(this));
        getPasswordInput(this).addTextChangedListener(new PagePasswordFieldWatcher(this));
        getPasswordToggle(this).setOnClickListener(new PagePasswordToggleListener(this));
        getCaptchaInput(this).addTextChangedListener(new PageCaptchaFieldWatcher(this));
        getCaptchaInput(this).setOnFocusChangeListener(new PageCaptchaFieldFocusListener(this));
        getCaptchaClear(this).setOnClickListener(new PageCaptchaClearClickListener(this));
        find("bdp_register_submit").setOnClickListener(new PageSubmitClickListener(this));
        find("bdp_register_back").setOnClickListener(new BackClickListener(this));
        find("bdp_register_close").setOnClickListener(new PageCloseClickListener(this));
        find("bdp_register_captcha_image").setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        loadCaptcha();
        return view;
    }

    private void loadCaptcha() {
        Bitmap[] image = new Bitmap[1];
        captchaKey = AccountService.getInstance().newCaptcha(image);
        new CallbackWrapper<Bitmap>(new CaptchaCallback(this)).onResult(0, null, image[0]);
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    public static EditText getUsernameInput(RegisterPage p) {
        return (EditText) p.find("bdp_register_user");
    }

    public static EditText getPasswordInput(RegisterPage p) {
        return (EditText) p.find("bdp_register_password");
    }

    public static EditText getCaptchaInput(RegisterPage p) {
        return (EditText) p.find("bdp_register_captcha");
    }

    public static View getUsernameClear(RegisterPage p) {
        return p.find("bdp_register_user_clear");
    }

    public static View getPasswordClear(RegisterPage p) {
        return p.find("bdp_register_password_clear");
    }

    public static View getCaptchaClear(RegisterPage p) {
        return p.find("bdp_register_captcha_clear");
    }

    public static ImageView getPasswordToggle(RegisterPage p) {
        return (ImageView) p.find("bdp_register_password_toggle");
    }

    public static boolean isPasswordShown(RegisterPage p) {
        return p.passwordShown;
    }

    public static void setPasswordShown(RegisterPage p, boolean shown) {
        p.passwordShown = shown;
    }

    public static String getCaptchaKey(RegisterPage p) {
        return p.captchaKey;
    }

    /** The submit button works once name, password and captcha are typed. */
    public static void onInputChanged(RegisterPage p) {
        p.find("bdp_register_submit").setEnabled(getUsernameInput(p).length() > 0
                && getPasswordInput(p).length() > 0 && getCaptchaInput(p).length() > 0);
    }

    /** A password shorter than 6 is refused with a toast; else the register request runs. */
    public static void onSubmitClick(RegisterPage p) {
        p.getViewControllerManager().hideSoftInput();
        if (getPasswordInput(p).length() < 6) {
            ToastUtil.show(p.getContext(), ResourceUtil.getStringId(p.getContext(), "bdp_error_password_short"));
            return;
        }
        View submit = p.find("bdp_register_submit");
        new RegisterClickListener(p).onClick(submit);
    }

    public static void onCaptchaLoaded(RegisterPage p, int code, Bitmap image) {
        if (code == 0) {
            ((ImageView) p.find("bdp_register_captcha_image")).setImageBitmap(image);
        }
    }

    /** 0 signs the new account in; else the reason is shown and a new captcha loads. */
    public static void onRegisterResult(RegisterPage p, String encodedName, int code, RegisterResult result) {
        Context ctx = p.getContext();
        if (code == 0) {
            p.loadStatusShow(ResourceUtil.getStringId(ctx, "bdp_dialog_loading_login"));
            VerifyCodeRequester.login(ctx, Uri.decode(encodedName), getPasswordInput(p).getText().toString(), new LoginCallback(p));
        } else {
            p.loadStatusHide();
            ToastUtil.show(ctx, result == null ? null : result.getMessage());
            getCaptchaInput(p).setText("");
            p.loadCaptcha();
        }
    }
}

// Stands in for the game SDK's change-password page (outside code, not rebuilt here): old and new
// password fields with the project's listeners, a submit and a close button.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.DialogClearClickListener;
import unnamed.DialogCloseListener;
import unnamed.DialogFieldFocusListener;
import unnamed.DialogFieldWatcher;
import unnamed.DialogPasswordToggleListener;
import unnamed.DialogSecondClearListener;
import unnamed.DialogSecondFieldFocusListener;
import unnamed.DialogSecondFieldWatcher;
import unnamed.PasswordChangeClickListener;

public class PasswordDialog extends ViewController {
    private View view;
    private boolean passwordShown;

    public PasswordDialog(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_modify_password"), null);
        getOldPasswordInput(this).addTextChangedListener(new DialogFieldWatcher(this));
        getOldPasswordInput(this).setOnFocusChangeListener(new DialogFieldFocusListener(this));
        getOldPasswordClear(this).setOnClickListener(new DialogClearClickListener(this));
        getNewPasswordInput(this).addTextChangedListener(new DialogSecondFieldWatcher(this));
        getNewPasswordInput(this).setOnFocusChangeListener(new DialogSecondFieldFocusListener(this));
        getNewPasswordClear(this).setOnClickListener(new DialogSecondClearListener(this));
        getPasswordToggle(this).setOnClickListener(new DialogPasswordToggleListener(this));
        find("bdp_modify_submit").setOnClickListener(new PasswordChangeClickListener(this));
        find("bdp_modify_close").setOnClickListener(new DialogCloseListener(this));
        return view;
    }

    private View find(String name) {
        return view.findViewById(ResourceUtil.getId(getContext(), name));
    }

    public static EditText getOldPasswordInput(PasswordDialog p) {
        return (EditText) p.find("bdp_modify_old");
    }

    public static EditText getNewPasswordInput(PasswordDialog p) {
        return (EditText) p.find("bdp_modify_new");
    }

    public static View getOldPasswordClear(PasswordDialog p) {
        return p.find("bdp_modify_old_clear");
    }

    public static View getNewPasswordClear(PasswordDialog p) {
        return p.find("bdp_modify_new_clear");
    }

    public static ImageView getPasswordToggle(PasswordDialog p) {
        return (ImageView) p.find("bdp_modify_toggle");
    }

    public static boolean isPasswordShown(PasswordDialog p) {
        return p.passwordShown;
    }

    public static void setPasswordShown(PasswordDialog p, boolean shown) {
        p.passwordShown = shown;
    }

    /** Submit works once the old password and a new one of 6 or more are typed. */
    public static void onInputChanged(PasswordDialog p) {
        p.find("bdp_modify_submit").setEnabled(getOldPasswordInput(p).length() > 0 && getNewPasswordInput(p).length() >= 6);
    }

    /** 0 tells the player and closes the page; else the reason is shown. */
    public static void handleModifyResult(PasswordDialog p, int code, String msg) {
        p.loadStatusHide();
        if (code == 0) {
            ToastUtil.show(p.getContext(), ResourceUtil.getStringId(p.getContext(), "bdp_pwd_modify_success"));
            p.finishActivityFromController();
        } else {
            ToastUtil.show(p.getContext(), msg);
        }
    }
}

// Stands in for the pay center's pay-password panel (outside code, not rebuilt here): on the pay
// page of a channel that asks the pay password (FindPasswordView), the password of 6 to 16
// characters, shown or hidden, checked on Pay or typed again after Reset.
package com.baidu.bdgame.sdk.obf;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telvavio.plus.R;

import unnamed.PasswordPageClickListener;
import unnamed.MaxLengthTextWatcher;
import unnamed.PasswordVisibilityListener;

public class PasswordPage {
    final PayStepPage host;
    final FindPasswordView step;
    final Button reset;

    PasswordPage(PayStepPage host, FindPasswordView step) {
        this.host = host;
        this.step = step;
        CheckBox show = new CheckBox(host.getContext());
        show.setId(R.id.bdp_paycenter_step_show);
        show.setText(R.string.bdp_paycenter_show_password);
        show.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        reset = new Button(host.getContext());
        reset.setId(R.id.bdp_paycenter_step_reset);
        reset.setText(R.string.bdp_paycenter_card_value_reset);
        ((android.view.ViewGroup) host.form).addView(show);
        ((android.view.ViewGroup) host.form).addView(reset);
        host.first.addTextChangedListener(new MaxLengthTextWatcher(this));
        PasswordPageClickListener action = new PasswordPageClickListener(this, null);
        host.submit.setOnClickListener(action);
        reset.setOnClickListener(action);
    }

    public void onViewClicked(View v) {
        host.getViewControllerManager().hideSoftInput();
    }

    public void submitPassword(String password) {
        step.submit(password, "");
    }

    public void reset() {
        host.first.setText("");
    }

    public static EditText getPasswordInput(PasswordPage p) {
        return p.host.first;
    }

    public static View getSubmitButton(PasswordPage p) {
        return p.host.submit;
    }

    public static View getResetButton(PasswordPage p) {
        return p.reset;
    }

    public static boolean isValidPassword(PasswordPage p, String password) {
        boolean valid = password.length() >= 6;
        if (!valid) {
            ToastUtil.showToast(p.host.getContext(), "bdp_paycenter_tips_pwd_length");
        }
        return valid;
    }

    public static PasswordPage getPresenter(PasswordPage p) {
        return p;
    }
}

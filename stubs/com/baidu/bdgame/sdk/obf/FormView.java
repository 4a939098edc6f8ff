// Stands in for the pay center's pay-later form (outside code, not rebuilt here): on the pay-later
// channel's pay page, the player's phone, name, ID number and texted code; Get code texts a code
// to the phone, Confirm checks the four fields and the code and places the pay-later order,
// Resend and Refresh clear the form.
package com.baidu.bdgame.sdk.obf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvavio.plus.R;

import unnamed.FormConfirmClickListener;
import unnamed.FormRefreshClickListener;
import unnamed.FormResendClickListener;
import unnamed.FormSubmitClickListener;

public class FormView {
    static final int[] FIELDS = { R.id.bdp_paycenter_form_phone, R.id.bdp_paycenter_form_name, R.id.bdp_paycenter_form_id, R.id.bdp_paycenter_form_code };
    static final int[] HINTS = { R.string.bdp_paycenter_form_phone, R.string.bdp_paycenter_form_name, R.string.bdp_paycenter_form_id, R.string.bdp_paycenter_hint_code };
    final PayStepPage host;
    final EditText[] fields = new EditText[4];

    FormView(PayStepPage host) {
        this.host = host;
        host.submit.setVisibility(View.GONE);
        LinearLayout box = new LinearLayout(host.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 4; i++) {
            fields[i] = new EditText(host.getContext());
            fields[i].setId(FIELDS[i]);
            fields[i].setHint(HINTS[i]);
            box.addView(fields[i]);
        }
        button(box, R.id.bdp_paycenter_form_get, R.string.bdp_paycenter_get_code, new FormSubmitClickListener(this));
        button(box, R.id.bdp_paycenter_form_confirm, R.string.bdp_paycenter_pay, new FormConfirmClickListener(this));
        button(box, R.id.bdp_paycenter_form_resend, R.string.bdp_paycenter_form_resend, new FormResendClickListener(this));
        button(box, R.id.bdp_paycenter_form_refresh, R.string.bdp_paycenter_card_value_reset, new FormRefreshClickListener(this));
        host.panel.addView(box);
    }

    private void button(LinearLayout box, int id, int text, View.OnClickListener l) {
        Button b = new Button(host.getContext());
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(l);
        box.addView(b);
    }

    public void hideSoftInput(View v) {
        host.getViewControllerManager().hideSoftInput();
    }

    public void cancelForm() {
        for (EditText field : fields) {
            field.setText("");
        }
    }

    /** The texted code is sent to the typed phone. */
    public void submitData(String phone) {
        bk.sendCode(host.getContext(), (code, msg, none) -> ToastUtil.showToast(host.getContext(), "bdp_paycenter_tips_code_sent"));
    }

    /** The right code places the pay-later order. */
    public void submitForm(String phone, String id, String code, String name) {
        if (code.equals(bk.smsCode)) {
            host.step.submit(phone, code);
        } else {
            ToastUtil.showToast(host.getContext(), "bdp_paycenter_tips_verify_code_fail");
        }
    }

    /** An 11-digit phone, a name, a 15- or 18-character ID number and a code. */
    public static boolean validate(FormView f, String phone, String name, String id, String code) {
        boolean valid = phone.matches("1[0-9]{10}") && name.length() > 0 && id.matches("[0-9]{15}|[0-9]{17}[0-9Xx]") && code.length() > 0;
        if (!valid) {
            ToastUtil.showToast(f.host.getContext(), "bdp_paycenter_tips_form");
        }
        return valid;
    }

    public static EditText getFirstField(FormView f) {
        return f.fields[0];
    }

    public static EditText getSecondField(FormView f) {
        return f.fields[1];
    }

    public static EditText getThirdField(FormView f) {
        return f.fields[2];
    }

    public static EditText getFourthField(FormView f) {
        return f.fields[3];
    }

    public static FormView getController(FormView f) {
        return f;
    }

    public static String getFormData(FormView f) {
        return f.fields[0].getText().toString();
    }
}

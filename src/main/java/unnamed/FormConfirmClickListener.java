/*
 * On click, hides the soft keyboard and reads four trimmed form fields. It submits them to the
 * controller only when FormView.validate accepts all four.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.FormView;

public final class FormConfirmClickListener implements View.OnClickListener {
    final FormView form;

    public FormConfirmClickListener(FormView formview) {
        this.form = formview;
    }

    @Override
    public void onClick(View view) {
        form.hideSoftInput(view);
        String s = FormView.getFirstField(form).getText().toString().trim();
        String s1 = FormView.getSecondField(form).getText().toString().trim();
        String s2 = FormView.getThirdField(form).getText().toString().trim();

        String s3 = FormView.getFourthField(form).getText().toString().trim();
        if (FormView.validate(form, s, s1, s2, s3)) {
            // The argument order differs from the read order: submitForm gets the first, third,
            // fourth, then second field.
            FormView.getController(form).submitForm(s, s2, s3, s1);
        }
    }
}

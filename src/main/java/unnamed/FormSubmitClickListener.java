/*
 * On click, hides the soft keyboard for the clicked view, then passes the form's collected data to
 * the controller's submitData.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.FormView;

public final class FormSubmitClickListener implements View.OnClickListener {
    final FormView form;

    public FormSubmitClickListener(FormView formview) {
        this.form = formview;
    }

    @Override
    public void onClick(View view) {
        form.hideSoftInput(view);
        FormView.getController(form).submitData(FormView.getFormData(form));
    }
}

/*
 * Calls cancelForm on the held form when clicked, the same action as FormRefreshClickListener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.FormView;

public final class FormResendClickListener implements View.OnClickListener {
    final FormView form;

    public FormResendClickListener(FormView formview) {
        this.form = formview;
    }

    @Override
    public void onClick(View view) {
        form.cancelForm();
    }
}

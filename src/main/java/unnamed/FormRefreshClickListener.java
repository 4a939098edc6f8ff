/*
 * Calls cancelForm on the held form when clicked, the same action as FormResendClickListener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.FormView;

public final class FormRefreshClickListener implements View.OnClickListener {
    final FormView form;

    public FormRefreshClickListener(FormView formview) {
        this.form = formview;
    }

    @Override
    public void onClick(View view) {
        form.cancelForm();
    }
}

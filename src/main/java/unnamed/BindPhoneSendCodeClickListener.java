/*
 * Click listener that hands every click to the static BindPhoneView.onSubmit for the view given at
 * construction; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;

public final class BindPhoneSendCodeClickListener implements View.OnClickListener {
    final BindPhoneView bindPhoneView;

    public BindPhoneSendCodeClickListener(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void onClick(View view) {
        // Submits the bind-phone form when the action button is clicked.
        BindPhoneView.onSubmit(this.bindPhoneView);
    }
}

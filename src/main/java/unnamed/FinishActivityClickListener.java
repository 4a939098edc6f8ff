/*
 * Click handler that asks the held BindPhoneView to finish its activity through its controller,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;

public final class FinishActivityClickListener implements View.OnClickListener {
    final BindPhoneView bindPhoneView;

    public FinishActivityClickListener(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void onClick(View view) {
        this.bindPhoneView.finishActivityFromController();
    }
}

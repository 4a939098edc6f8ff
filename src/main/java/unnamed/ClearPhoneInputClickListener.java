/*
 * Click handler that empties the held BindPhoneView's phone input by setting its text to an empty
 * string, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindPhoneView;

public final class ClearPhoneInputClickListener implements View.OnClickListener {
    final BindPhoneView bindPhoneView;

    public ClearPhoneInputClickListener(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    @Override
    public void onClick(View view) {
        BindPhoneView.getInputView(this.bindPhoneView).setText("");
    }
}

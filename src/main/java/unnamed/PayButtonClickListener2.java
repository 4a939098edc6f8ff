package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ScreenView;

/**
 * Shared handler for the back and close buttons.
 */
public class PayButtonClickListener2 implements android.view.View.OnClickListener {
    final ScreenView dialog;

    private PayButtonClickListener2(ScreenView screenview) {
        this.dialog = screenview;
    }

    public PayButtonClickListener2(ScreenView screenview, ClickableEnabler clickableenabler) {
        this(screenview);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity. Clicks on any other view are ignored.
        if (view == dialog.backButton) {
            ScreenView.getController(dialog).goBack();
        } else if (view == dialog.closeButton) {
            dialog.close();
        }
    }
}

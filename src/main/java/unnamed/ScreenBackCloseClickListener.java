/*
 * Lets one listener serve both buttons of a ScreenView by comparing the clicked view with its
 * backButton and closeButton fields on every click.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ScreenView;

/**
 * Shared handler for the back and close buttons.
 */
public class ScreenBackCloseClickListener implements View.OnClickListener {
    final ScreenView dialog;

    private ScreenBackCloseClickListener(ScreenView screenview) {
        this.dialog = screenview;
    }

    public ScreenBackCloseClickListener(ScreenView screenview, ClickableEnabler clickableenabler) {
        this(screenview);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity. Clicks on any other view are ignored.
        if (view == dialog.backButton) {
            // Back goes to the controller that ScreenView.getController returns, while close goes
            // to the ScreenView itself.
            ScreenView.getController(dialog).goBack();
        } else if (view == dialog.closeButton) {
            dialog.close();
        }
    }
}

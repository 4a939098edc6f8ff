/*
 * Receives input-mode changes from the screen layout and logs each one with the class name. It
 * then posts an InputModeNotifier to the dialog's root view, so the wrapped delegate is told
 * later, on the UI thread, rather than inside this call.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.ScreenView;
import com.baidu.platformsdk.pay.view.unproguard.ScreenSizeObRelativeLayout;

public final class InputModeListener implements ScreenSizeObRelativeLayout.OnInputModeListener {
    /**
     * May be null, in which case InputModeNotifier skips forwarding.
     */
    final ScreenSizeObRelativeLayout.OnInputModeListener delegate;
    final ScreenView dialog;

    public InputModeListener(ScreenView screenview, ScreenSizeObRelativeLayout.OnInputModeListener inputModeListener) {
        this.dialog = screenview;
        this.delegate = inputModeListener;
    }

    @Override
    public void onInputModeOpen(boolean flag) {
        Logger.logTag(getClass().getSimpleName(), "onInputModeOpen " + flag);
        dialog.rootView.post(new InputModeNotifier(this, flag));
    }
}

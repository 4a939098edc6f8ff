/*
 * Touch listener that gives a view focus when it is pressed or released, then lets the view handle
 * the touch as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.sapi2.utils.LoginProtectAcitivity;

public class LoginProtectTouchListener implements View.OnTouchListener {

    final LoginProtectAcitivity activity;

    public LoginProtectTouchListener(LoginProtectAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            // Touch down or up: make sure the view gets focus
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Focus is requested only when the view lacks it, so repeated touches do not
                // request it again.
                if (!view.hasFocus())
                    view.requestFocus();
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

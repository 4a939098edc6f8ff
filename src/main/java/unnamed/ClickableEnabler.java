/*
 * Sets the target view clickable when run; the held screen view is stored but run reads only the
 * target.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ScreenView;

public final class ClickableEnabler implements Runnable {
    final ScreenView dialog;
    final View target;

    public ClickableEnabler(ScreenView screenview, View view) {
        this.dialog = screenview;
        this.target = view;
    }

    @Override
    public void run() {
        target.setClickable(true);
    }
}

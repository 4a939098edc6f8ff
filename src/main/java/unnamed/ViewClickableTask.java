/*
 * Runnable that makes one view clickable again when run; the gd owner is kept but run does not
 * read it.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gd;

public final class ViewClickableTask implements Runnable {
    final gd owner;
    final View view;

    public ViewClickableTask(gd owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}

/*
 * Runnable that makes one view clickable again when run; the gl owner is kept but run does not
 * read it.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gl;

public final class DialogClickableTask implements Runnable {
    final gl owner;
    final View view;

    public DialogClickableTask(gl owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}

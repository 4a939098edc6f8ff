/*
 * Keeps the gf passed at construction and calls its dismiss on each click, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gf;

/**
 * Click listener that dismisses the given dialog on any click.
 */
public final class PayDialogCloseClickListener implements View.OnClickListener {
    /**
     * Set once; the same object is dismissed on every click.
     */
    final gf dialog;

    public PayDialogCloseClickListener(gf dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

/*
 * On click, sets the text of gx.a(owner) to the empty string, which also fires any TextWatcher on
 * that view.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class ClearTextClickListener implements View.OnClickListener {

    final gx owner;

    public ClearTextClickListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        gx.a(owner).setText("");
    }
}

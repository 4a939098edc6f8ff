/*
 * On click, sets the text of gx.j(owner) to the empty string, which also fires any TextWatcher on
 * that view.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class ClearSecondFieldClickListener implements View.OnClickListener {

    final gx owner;

    public ClearSecondFieldClickListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        gx.j(owner).setText("");
    }
}

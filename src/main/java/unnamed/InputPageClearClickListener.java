/*
 * One instance serves one InputPage, which it reaches on each click through the static getEditText
 * accessor rather than holding the field itself.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.InputPage;

/**
 * Empties the owner's edit text when the clear button is clicked.
 */
public final class InputPageClearClickListener implements View.OnClickListener {
    final InputPage owner;

    public InputPageClearClickListener(InputPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        InputPage.getEditText(owner).setText("");
    }
}

/*
 * Keeps the clear button's visibility in step with focus for one InputPage, reading both the field
 * and the button through InputPage's static accessors on each change.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.InputPage;

/**
 * Shows the clear button only while the field has focus and holds text; otherwise removes it from
 * layout.
 */
public final class InputPageClearFocusListener implements View.OnFocusChangeListener {
    final InputPage owner;

    public InputPageClearFocusListener(InputPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Empty text hides the button even when focused, so there is never a clear button with
        // nothing to clear.
        if (hasFocus && InputPage.getEditText(owner).getText().length() > 0) {
            // The text length is read from the owner's field, not from v, so the rule holds
            // whichever view this listener is attached to.
            InputPage.getClearButton(owner).setVisibility(View.VISIBLE);
        } else {
            InputPage.getClearButton(owner).setVisibility(View.GONE);
        }
    }
}

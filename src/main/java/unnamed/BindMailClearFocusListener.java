/*
 * Focus listener that sets the bind-mail clear button VISIBLE only when focus arrives on an input
 * that already holds text, and INVISIBLE in every other case.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;

public final class BindMailClearFocusListener implements View.OnFocusChangeListener {

    final BindMailView owner;

    public BindMailClearFocusListener(BindMailView owner_p) {
        super();
        this.owner = owner_p;
    }

    /**
     * Same rule as BindMailClearTextWatcher, checked on focus change, so the button hides when
     * focus leaves a non-empty field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The text is read from the owner's input field, not from v. Example: focus arrives with
        // "a", length 1, so VISIBLE; focus leaves, hasFocus is false, so INVISIBLE whatever the
        // text.
        if (hasFocus && BindMailView.getInputField(owner).getText().length() > 0) {
            BindMailView.getClearButton(owner).setVisibility(View.VISIBLE);
        } else {
            BindMailView.getClearButton(owner).setVisibility(View.INVISIBLE);
        }
    }

}

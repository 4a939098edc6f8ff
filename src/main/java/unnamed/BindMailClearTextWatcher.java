/*
 * Text watcher for the bind-mail input. After each edit it sets the clear button's visibility from
 * focus and text length, then asks the owner to refresh its state. Only afterTextChanged does any
 * work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;

public final class BindMailClearTextWatcher implements TextWatcher {

    final BindMailView owner;

    public BindMailClearTextWatcher(BindMailView owner_p) {
        super();
        this.owner = owner_p;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The clear button shows only while the field has focus and holds text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Focus is read from the owner's input field, while the length comes from s. Example: the
        // clear click sets "", so the length is 0 and the button goes INVISIBLE even while the
        // field is focused.
        if (BindMailView.getInputField(owner).isFocused() && s.length() > 0) {
            BindMailView.getClearButton(owner).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, so the layout does not shift.
            BindMailView.getClearButton(owner).setVisibility(View.INVISIBLE);
        }
        // Runs on every change, even when the button's visibility stays the same.
        BindMailView.refreshState(owner);
    }
}

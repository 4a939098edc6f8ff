/*
 * TextWatcher for an InputView's EditText that drops one leading '0' after each change; the
 * before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.bdgame.sdk.obf.InputView;

public final class LeadingZeroWatcher implements TextWatcher {
    final InputView inputView;

    public LeadingZeroWatcher(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Strip a leading zero from non-blank input
        if (!"".equals(InputView.getEditText(this.inputView).getText().toString().trim()) && editable.toString().startsWith("0")) {
            // If this watcher is on the same EditText, setText fires it again, so "007" becomes
            // "07" and then "7". Input like " 0" passes the trimmed blank check but does not start
            // with '0', so it is kept.
            InputView.getEditText(this.inputView).setText(editable.toString().subSequence(1, editable.toString().length()));
        }
    }
}

/*
 * Offers email-address completions in an AutoCompleteTextView. beforeTextChanged records whether
 * the text already held an '@', and onTextChanged compares that with the text after the edit. When
 * the first '@' appears, updateSuggestions builds one entry per element of jt.a from the part
 * before the '@', and the drop-down is shown. When no '@' remains, the drop-down is dismissed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.baidu.bdgame.sdk.obf.jt;

public class EmailAutoCompleteWatcher implements TextWatcher {
    private AutoCompleteTextView input;
    private String[] emailSuffixes = null;
    boolean hasAtSign = false;

    public EmailAutoCompleteWatcher(AutoCompleteTextView input) {
        this.input = input;
        this.input.setDropDownHeight(this.input.getContext().getResources().
                getDimensionPixelSize(com.baidu.bdgame.sdk.obf.jq.f(this.input.getContext(),
                        "bdp_account_autocomplete_drop_height")));
        // The array is sized once to the length of jt.a, and every updateSuggestions call refills
        // it in place.
        emailSuffixes = new String[jt.a.length];
    }

    /**
     * Fills the drop-down with the account name combined with each known mail domain.
     */
    public void updateSuggestions(String input) {
        if (input == null || input.length() == 0) return;

        String name = input;

        int index = name.indexOf('@');

        // Only an '@' after the first character cuts the name: "bob@gm" gives "bob", while "@gm"
        // is kept whole.
        if (index > 0) {
            name = name.substring(0, index);
        }

        for (int i = 0; i < emailSuffixes.length; i++) {
            emailSuffixes[i] = name + jt.a[i];
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.input.getContext(),
                com.baidu.bdgame.sdk.obf.jq.e(this.input.getContext(), "bdp_adapter_account_email_item"),
                emailSuffixes);

        this.input.setAdapter(adapter);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        hasAtSign = s.toString().indexOf("@") != -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean contains = s.toString().indexOf("@") != -1;

        // The drop-down is shown and then dismissed again if the field has no focus, so an
        // unfocused field never keeps the list open.
        if (!hasAtSign && contains) {
            updateSuggestions(s.toString());
            input.showDropDown();
            if (!input.isFocused()) {
                input.dismissDropDown();
            }
        } else if (contains) {
            String input = s.toString();
            int index = input.indexOf('@');

            if (input.length() == 0) {
                this.input.setAdapter((ArrayAdapter<String>) null);
                this.input.dismissDropDown();
            } else if (index < 0) {
                updateSuggestions(s.toString());
            }

        } else {
            // Text without any '@' always closes the list.
            this.input.dismissDropDown();
        }
    }

}

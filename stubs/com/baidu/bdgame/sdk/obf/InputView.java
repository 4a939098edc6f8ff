// Stands in for the game SDK's amount field (outside code, not rebuilt here): the field of the
// balance page's AmountInputView, which drops a leading zero as it is typed.
package com.baidu.bdgame.sdk.obf;

import android.widget.EditText;

public class InputView {
    EditText editText;

    public static EditText getEditText(InputView v) {
        return v.editText;
    }
}

// Stands in for the game SDK's pay-password dialog (outside code, not rebuilt here): the dialog
// version of the pay-password step, which closes when FindPasswordView's step asks it to.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;

import unnamed.DialogCloseListener2;

public class DialogHolder extends Dialog {
    final FindPasswordView.DialogCloseCallback closer = new DialogCloseListener2(this);

    public DialogHolder(Context context) {
        super(context);
    }

    public void dismissDialog() {
        dismiss();
    }

    public static DialogHolder getDialog(DialogHolder holder) {
        return holder;
    }
}

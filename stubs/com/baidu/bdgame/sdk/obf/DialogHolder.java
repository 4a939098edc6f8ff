// Stands in for the game SDK's pay-password dialog (outside code, not rebuilt here): the pay
// password typed and checked, then the pay confirmed, which closes it through the step's close
// callback.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.telvavio.plus.R;

import unnamed.PayPasswordDialogCloseCallback;

public class DialogHolder extends Dialog {
    final FindPasswordView.DialogCloseCallback closer = new PayPasswordDialogCloseCallback(this);
    final EditText password;
    final View check;
    final View confirm;

    public DialogHolder(Context context) {
        super(context);
        setContentView(R.layout.bdp_paycenter_dialog_pwd);
        password = (EditText) findViewById(R.id.bdp_paycenter_pwd);
        check = findViewById(R.id.bdp_paycenter_pwd_check);
        confirm = findViewById(R.id.bdp_paycenter_pwd_confirm);
    }

    public void dismissDialog() {
        dismiss();
    }

    public static DialogHolder getDialog(DialogHolder holder) {
        return holder;
    }
}

// Stands in for the forum SDK's sign-up screen (outside code): a free account name and a password
// become an account of the login server; the result carries the name as "account".
package com.baidu.tiebasdk.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavio.plus.R;

public class Register2Activity extends Activity {
    public EditText mEditAccount, mEditPassword;
    public TextView mError;
    public Button mRegister;

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Register2Activity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mEditAccount = new EditText(this);
        layout.addView(mEditAccount);
        mEditPassword = new EditText(this);
        layout.addView(mEditPassword);
        mError = new TextView(this);
        layout.addView(mError);
        mRegister = new Button(this);
        mRegister.setText(R.string.tieba_register);
        layout.addView(mRegister);
        setContentView(layout);
        mRegister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name = mEditAccount.getText().toString().trim();
                String password = mEditPassword.getText().toString();
                synchronized (LoginActivity.accounts) {
                    if (name.length() == 0 || password.length() < 6) {
                        mError.setText(R.string.tieba_register_short);
                        return;
                    }
                    if (LoginActivity.accounts.containsKey(name)) {
                        mError.setText(R.string.tieba_register_taken);
                        return;
                    }
                    LoginActivity.accounts.put(name, password);
                }
                setResult(RESULT_OK, new Intent().putExtra("account", name));
                finish();
            }
        });
    }
}

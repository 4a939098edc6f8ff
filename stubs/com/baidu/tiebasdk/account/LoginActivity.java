// Stands in for the forum SDK's login screen (outside code): account, password and, once the
// server asks for it, a verify code, each with a clear button; login, close and register. The
// login server is remote; the login task answers in-process from the server's accounts: a wrong
// password is refused and makes that account need the verify code shown in the code row. A
// login makes the account current and ends the screen with RESULT_OK.
package com.baidu.tiebasdk.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.tiebasdk.BaseActivity;
import com.baidu.tiebasdk.TiebaSdkApp;
import com.telvavio.plus.R;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.TiebaAccountTextWatcher;
import unnamed.TiebaLoginCloseClickListener;
import unnamed.EditBgWatcher;
import unnamed.LoginClickListener;
import unnamed.LoginEditorActionListener;
import unnamed.LoginFocusListener;
import unnamed.OpenRegisterClickListener;
import unnamed.ResetInputWatcher;
import unnamed.ShowKeyboardRunnable;

public class LoginActivity extends BaseActivity {
    /** The login server's accounts (name → password) and those that need a verify code. */
    public static final HashMap<String, String> accounts = new HashMap<String, String>();
    public static final HashSet<String> needVcode = new HashSet<String>();

    public String mAccount;
    public boolean mIsVcodeShown, mIsInputCorrect = true;
    public View mLayoutVcode, mButtonAccountDel, mButtonPassDel, mButtonVcodeDel;
    public EditText mEditAccount, mEditPassword, mEditVcode;
    public TextView mVcodeImage, mError;
    public Button mButtonLogin, mButtonClose, mButtonRegister;
    public InputMethodManager mInputManager;
    private BdAsyncTask mLoginTask;

    /** The verify code the server shows for an account. */
    public static String vcodeOf(String account) {
        return Integer.toString(1000 + Math.abs(account.hashCode()) % 9000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mEditAccount = new EditText(this);
        mEditAccount.setId(R.id.login_edit_account);
        mButtonAccountDel = addRow(layout, mEditAccount);
        mEditPassword = new EditText(this);
        mEditPassword.setId(R.id.login_edit_password);
        mButtonPassDel = addRow(layout, mEditPassword);
        mEditVcode = new EditText(this);
        mEditVcode.setId(R.id.edit_vcode);
        mButtonVcodeDel = addRow(layout, mEditVcode);
        mLayoutVcode = (View) mEditVcode.getParent();
        mVcodeImage = new TextView(this);
        ((LinearLayout) mLayoutVcode).addView(mVcodeImage);
        mLayoutVcode.setVisibility(View.GONE);
        mError = new TextView(this);
        layout.addView(mError);
        mButtonLogin = new Button(this);
        mButtonLogin.setText(R.string.tieba_login);
        layout.addView(mButtonLogin);
        mButtonRegister = new Button(this);
        mButtonRegister.setText(R.string.tieba_register);
        layout.addView(mButtonRegister);
        mButtonClose = new Button(this);
        mButtonClose.setText(R.string.tieba_close);
        layout.addView(mButtonClose);
        setContentView(layout);

        mEditAccount.addTextChangedListener(new TiebaAccountTextWatcher(this));
        mEditPassword.addTextChangedListener(new ResetInputWatcher(this));
        mEditVcode.addTextChangedListener(new EditBgWatcher(this));
        LoginFocusListener focus = new LoginFocusListener(this);
        mEditAccount.setOnFocusChangeListener(focus);
        mEditPassword.setOnFocusChangeListener(focus);
        mEditVcode.setOnFocusChangeListener(focus);
        LoginEditorActionListener action = new LoginEditorActionListener(this);
        mEditPassword.setOnEditorActionListener(action);
        mEditVcode.setOnEditorActionListener(action);
        mButtonLogin.setOnClickListener(new LoginClickListener(this));
        mButtonClose.setOnClickListener(new TiebaLoginCloseClickListener(this));
        mButtonRegister.setOnClickListener(new OpenRegisterClickListener(this));
        validateLogin();
        mEditAccount.postDelayed(new ShowKeyboardRunnable(this, mEditAccount), 300);
    }

    /** A row of the edit and its clear button, which is hidden until the edit has focus. */
    private View addRow(LinearLayout layout, final EditText edit) {
        LinearLayout row = new LinearLayout(this);
        row.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button clear = new Button(this);
        clear.setText("×");
        clear.setVisibility(View.GONE);
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                edit.setText("");
            }
        });
        row.addView(clear);
        layout.addView(row);
        return clear;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12007 && resultCode == RESULT_OK && data != null) {
            mEditAccount.setText(data.getStringExtra("account"));
            mEditPassword.setText("");
        }
    }

    /** Login is enabled once the account, the password and a shown code are filled in. */
    public void validateLogin() {
        mButtonLogin.setEnabled(mEditAccount.length() > 0 && mEditPassword.length() > 0
                && (!mIsVcodeShown || mEditVcode.length() > 0));
    }

    public void showVcode() {
        mIsVcodeShown = true;
        mVcodeImage.setText(vcodeOf(mEditAccount.getText().toString()));
        mEditVcode.setText("");
        mLayoutVcode.setVisibility(View.VISIBLE);
        mEditVcode.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditPassword.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        validateLogin();
    }

    public void hideVcode() {
        mIsVcodeShown = false;
        mLayoutVcode.setVisibility(View.GONE);
        mEditPassword.setImeOptions(EditorInfo.IME_ACTION_SEND);
        validateLogin();
    }

    /** An input the server refused gets the error frame. */
    public void setEditBg() {
        int bg = mIsInputCorrect ? 0 : R.drawable.tieba_edit_error;
        mEditAccount.setBackgroundResource(bg);
        mEditPassword.setBackgroundResource(bg);
        if (mIsInputCorrect)
            mError.setText("");
    }

    public void cancelAsyncTask() {
        if (mLoginTask != null) {
            mLoginTask.cancel();
            mLoginTask = null;
        }
    }

    public void login() {
        if (!mButtonLogin.isEnabled())
            return;
        cancelAsyncTask();
        HidenSoftKeyPad(mInputManager, mEditPassword);
        final String account = mEditAccount.getText().toString();
        final String password = mEditPassword.getText().toString();
        final String vcode = mIsVcodeShown ? mEditVcode.getText().toString() : null;
        mButtonLogin.setEnabled(false);
        mLoginTask = new BdAsyncTask() {
            protected Object doInBackground(Object... params) {
                synchronized (accounts) {
                    if (!accounts.containsKey(account))
                        return getString(R.string.tieba_login_no_account);
                    if (needVcode.contains(account) && !vcodeOf(account).equals(vcode))
                        return getString(R.string.tieba_login_vcode);
                    if (!accounts.get(account).equals(password)) {
                        needVcode.add(account);
                        return getString(R.string.tieba_login_password);
                    }
                    needVcode.remove(account);
                    return null;
                }
            }

            protected void onPostExecute(Object error) {
                mLoginTask = null;
                if (error == null) {
                    AccountData data = new AccountData();
                    data.setAccount(account);
                    data.setBDUSS(Integer.toHexString((account + password).hashCode()));
                    TiebaSdkApp.setCurrentAccount(data);
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                if (needVcode.contains(account)) {
                    mAccount = account;
                    showVcode();
                }
                mIsInputCorrect = false;
                setEditBg();
                mError.setText((String) error);
                validateLogin();
            }
        };
        mLoginTask.execute();
    }
}

// Stands in for the forum SDK's base screen (outside code): shows and hides the soft keyboard.
package com.baidu.tiebasdk;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BaseActivity extends Activity {
    public void ShowSoftKeyPad(InputMethodManager manager, View view) {
        view.requestFocus();
        manager.showSoftInput(view, 0);
    }

    public void HidenSoftKeyPad(InputMethodManager manager, View view) {
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

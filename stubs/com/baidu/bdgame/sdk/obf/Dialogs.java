// Stands in for the game SDK's message dialog (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.app.AlertDialog;

public class Dialogs {
    public static void showMessage(Activity activity, String text) {
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}

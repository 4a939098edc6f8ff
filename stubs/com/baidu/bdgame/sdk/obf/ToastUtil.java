// Stands in for the game SDK's toast helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int strId) {
        if (strId != 0) {
            Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void a(Context context, String text) {
        show(context, text);
    }

    public static void a(Context context, int strId) {
        show(context, strId);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    public static void showResource(Context context, int strId) {
        show(context, strId);
    }

    /** Shows the string resource of that name. */
    public static void showToast(Context context, String name) {
        show(context, StringResolver.getString(context, name));
    }

    public static void showInvalidAmount(Context context) {
        showToast(context, "bdp_paycenter_tips_invalid_amount");
    }

    public static void showInvalidNumber(Context context) {
        showToast(context, "bdp_paycenter_tips_invalid_number");
    }

    public static void showTip(Context context, String name) {
        showToast(context, name);
    }
}

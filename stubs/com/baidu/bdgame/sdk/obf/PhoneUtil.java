// Stands in for the game SDK's phone helper (outside code, not rebuilt here): opens the dialer.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtil {
    public static void dial(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void a(Context context, String number) {
        dial(context, number);
    }

    /** Dials number; false when there is none or no dialer. */
    public static boolean call(Context context, String number) {
        if (number == null || number.length() == 0) {
            return false;
        }
        try {
            dial(context, number);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}

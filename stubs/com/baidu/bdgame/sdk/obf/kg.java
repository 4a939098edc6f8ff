// Stands in for the game SDK's small settings (outside code, not rebuilt here): the version of the
// stored error-text config and the RSA key (hex modulus) the passport sent, in private preferences.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class kg {
    public static String d(Context context) {
        return context.getSharedPreferences("bdp_settings", Context.MODE_PRIVATE).getString("error_config_code", "");
    }

    public static void b(Context context, String code) {
        context.getSharedPreferences("bdp_settings", Context.MODE_PRIVATE).edit().putString("error_config_code", code).commit();
    }

    public static String b(Context context) {
        return context.getSharedPreferences("bdp_settings", Context.MODE_PRIVATE).getString("rsa_key", "");
    }

    public static void a(Context context, String key) {
        context.getSharedPreferences("bdp_settings", Context.MODE_PRIVATE).edit().putString("rsa_key", key).commit();
    }
}

// Stands in for the game SDK's string lookup (outside code, not rebuilt here): a string
// resource of the host app by name, or the name itself when there is none.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class StringResolver {
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }

    public static String resolve(Context context, String name) {
        return getString(context, name);
    }
}

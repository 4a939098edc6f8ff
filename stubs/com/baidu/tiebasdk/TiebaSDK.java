// Stands in for the forum SDK's entry (outside code, not rebuilt here): openBar starts the
// forum screen's Intent for the bar; syncLogin keeps the account the forum signs in with.
// The forum screen asks an account without a name to fill one in.
package com.baidu.tiebasdk;

import android.content.Context;
import android.content.Intent;

public class TiebaSDK {
    public static final String ACTION_OPEN_BAR = "com.baidu.tiebasdk.OPEN_BAR";
    /** The account synced last: name and uid. */
    public static String accountName;
    public static String accountUid;
    public static String accountBduss;

    /** The id of the app's view id resource of that name, 0 if there is none. */
    public static int getResIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The id of the app's string resource of that name, 0 if there is none. */
    public static int getStringIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static void openBar(Context context, String bar) {
        TiebaSdkApp.init(context);
        Intent intent = new Intent(ACTION_OPEN_BAR);
        intent.setClass(context, com.baidu.tiebasdk.frs.FrsActivity.class);
        intent.putExtra("bar", bar);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void syncLogin(String name, String bduss, String token, String uid, Context context) {
        if (bduss != null && bduss.length() > 0) {
            accountName = name;
            accountUid = uid;
            accountBduss = bduss;
        }
    }
}

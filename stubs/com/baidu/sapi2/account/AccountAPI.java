// Stands in for the passport client's account store (outside code, not rebuilt here): the accounts
// signed in on the device, saved by name as JSON in the app's "sapi_accounts" preferences.
package com.baidu.sapi2.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class AccountAPI {
    private static AccountAPI instance;
    private final Context context;
    private final List<DisplayAccount> added = new ArrayList<DisplayAccount>();

    private AccountAPI(Context context) {
        this.context = context;
    }

    public static synchronized AccountAPI getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AccountAPI(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void blockAddAccount(DisplayAccount account) {
        added.add(account);
    }

    public synchronized void blockSaveAccount() {
        SharedPreferences.Editor editor = context.getSharedPreferences("sapi_accounts", Context.MODE_PRIVATE).edit();
        for (DisplayAccount account : added) {
            editor.putString(account.name(), account.toString());
        }
        added.clear();
        editor.commit();
    }
}

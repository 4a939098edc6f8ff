// Stands in for the forum SDK's app state (outside code): the forums the user likes and the
// account the forum signs in with.
package com.baidu.tiebasdk;

import com.baidu.tiebasdk.account.AccountData;

import java.util.ArrayList;

public class TiebaSdkApp {
    private static final TiebaSdkApp instance = new TiebaSdkApp();
    private static AccountData currentAccount;
    public final ArrayList<String> likedForums = new ArrayList<String>();

    public static TiebaSdkApp getInstance() {
        return instance;
    }

    public void removeForum(String name) {
        likedForums.remove(name);
    }

    public static void setCurrentAccount(AccountData account) {
        currentAccount = account;
    }

    public static AccountData getCurrentAccount() {
        return currentAccount;
    }
}

// Stands in for the game SDK's saved-account store (outside code, not rebuilt here): the accounts
// signed in on this device, newest first, one per name.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AccountStore {
    private static final AccountStore instance = new AccountStore();
    private final List<Account> accounts = new ArrayList<Account>();

    public static AccountStore getInstance() {
        return instance;
    }

    /** The newest count accounts, in a list of the caller's own. */
    public synchronized List<Account> getAccounts(Context context, int count) {
        return new ArrayList<Account>(accounts.subList(0, Math.min(count, accounts.size())));
    }

    /** Keeps account as the newest, in place of one of the same name. */
    public synchronized void save(Account account) {
        remove(account.getName(), null);
        accounts.add(0, account);
    }

    /** Forgets the account of that name, or of that session. */
    synchronized void remove(String name, Session session) {
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (accounts.get(i).getName().equals(name) || accounts.get(i).getSession() == session) {
                accounts.remove(i);
            }
        }
    }
}
